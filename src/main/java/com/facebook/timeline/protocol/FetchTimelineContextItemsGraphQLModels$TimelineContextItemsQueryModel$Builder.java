/*
 * Mutable holder for the values a query model is built from: its GraphQL object type and its
 * context items, both public and null until set.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel is made from.
 */
public class FetchTimelineContextItemsGraphQLModels$TimelineContextItemsQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public FetchTimelineContextItemsGraphQLModels$TimelineContextItemsModel timelineContextItems;
}
