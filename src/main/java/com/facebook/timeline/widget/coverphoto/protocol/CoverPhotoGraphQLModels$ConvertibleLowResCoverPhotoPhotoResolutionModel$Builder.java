/*
 * A mutable holder with one public field, imageLowres, assigned directly by callers; nothing is
 * checked, and the field is null until it is set.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel is made from.
 */
public class CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageLowres;

}
