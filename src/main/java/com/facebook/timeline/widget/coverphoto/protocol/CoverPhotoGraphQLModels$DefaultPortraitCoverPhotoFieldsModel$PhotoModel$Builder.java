/*
 * A mutable holder for a portrait photo's id and its imagePortrait image model; callers assign
 * both directly, nothing is checked, and each is null until set.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel is made from.
 */
public class CoverPhotoGraphQLModels$DefaultPortraitCoverPhotoFieldsModel$PhotoModel$Builder {
    public String id;
    public CommonGraphQLModels$DefaultImageFieldsModel imagePortrait;

}
