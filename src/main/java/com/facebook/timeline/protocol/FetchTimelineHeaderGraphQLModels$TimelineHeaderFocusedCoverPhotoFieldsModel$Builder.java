/*
 * Pairs a focus vector with a cover photo model. The cover photo model has its own focus field
 * too, and nothing here keeps the two equal.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleVect2FieldsModel;

/**
 * The field values that a new FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel is made from.
 */
public class FetchTimelineHeaderGraphQLModels$TimelineHeaderFocusedCoverPhotoFieldsModel$Builder {
    public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel focus;
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel photo;
}
