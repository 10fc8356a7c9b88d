package com.facebook.timeline.widget.coverphoto.protocol;

/**
 * The field values that a new CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel is made from.
 */
public class CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel$Builder {

}
