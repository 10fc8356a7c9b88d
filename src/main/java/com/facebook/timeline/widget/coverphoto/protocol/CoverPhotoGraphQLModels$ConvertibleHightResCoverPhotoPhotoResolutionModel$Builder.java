/*
 * A mutable holder with one public field, imageHighRes, assigned directly by callers; nothing is
 * checked, and the field is null until it is set.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

/**
 * The field values that a new CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel is made from.
 */
public class CoverPhotoGraphQLModels$ConvertibleHightResCoverPhotoPhotoResolutionModel$Builder {
    /**
     * Starts as null; the holder itself never fills it in.
     */
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel imageHighRes;

}
