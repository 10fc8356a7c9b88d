/*
 * A mutable holder with one public field, imagePortrait, assigned directly by callers; it is null
 * until set and is never checked here.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel is made from.
 */
public class CoverPhotoGraphQLModels$PortraitCoverPhotoResolutionModel$Builder {
    public CommonGraphQLModels$DefaultImageFieldsModel imagePortrait;
}
