package com.facebook.timeline.widget.coverphoto.protocol;

/**
 * The field values that a new CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel is made from.
 */
public class CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel$Builder {

}
