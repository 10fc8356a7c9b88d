/*
 * Two public, mutable image fields, high and low resolution, that stay null until a caller sets
 * them. Nothing here checks them or copies them.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel is made from.
 */
public class CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighRes;
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLowres;

}
