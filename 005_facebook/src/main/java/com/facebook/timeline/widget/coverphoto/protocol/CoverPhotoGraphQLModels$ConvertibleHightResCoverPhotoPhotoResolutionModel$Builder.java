package com.facebook.timeline.widget.coverphoto.protocol;

/**
 * The field values that a new CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel is made from.
 */
public class CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel$Builder {

}
