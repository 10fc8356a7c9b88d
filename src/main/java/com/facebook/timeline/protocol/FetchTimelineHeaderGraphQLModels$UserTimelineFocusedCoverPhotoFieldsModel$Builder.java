/*
 * Gathers the focus model, a ConvertibleVect2FieldsModel, and the photo model for a new focused
 * cover photo; both are public and start null.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    public FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel photo;
}
