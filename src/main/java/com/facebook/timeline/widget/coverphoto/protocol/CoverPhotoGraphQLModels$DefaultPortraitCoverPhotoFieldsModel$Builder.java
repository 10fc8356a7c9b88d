/*
 * A mutable holder for the two parts of a portrait cover photo: its focus, a
 * DefaultVect2FieldsModel, and its photo. Both are assigned directly, unchecked, and are null
 * until set.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultVect2FieldsModel;

/**
 * The field values that a new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel is made from.
 */
public class CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$Builder {
    public CommonGraphQL2Models$DefaultVect2FieldsModel focus;
    public CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel photo;
}
