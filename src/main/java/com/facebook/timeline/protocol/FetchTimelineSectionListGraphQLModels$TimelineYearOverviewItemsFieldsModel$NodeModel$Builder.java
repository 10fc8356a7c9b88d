/*
 * Keeps a node's object type and id in public mutable fields, both null until assigned and never
 * checked.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel is made from.
 */
public class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel$NodeModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
}
