/*
 * Pairs a focus vector with the recent photo model's own photo type, not the cover photo model
 * that the focused cover photo builder uses; both fields start null.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderRecentPhotoFieldsModel$PhotoModel photo;
}
