package com.facebook.timeline.widget.coverphoto.protocol;

/**
 * The field values that a new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel is made from.
 */
public class CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel$Builder {

}
