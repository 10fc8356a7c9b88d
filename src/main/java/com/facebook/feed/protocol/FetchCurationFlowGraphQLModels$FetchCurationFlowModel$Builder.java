/*
 * A plain holder: two public, mutable fields that are set directly with no checks, and any field
 * left unset stays null.
 */
package com.facebook.feed.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new FetchCurationFlowGraphQLModels$FetchCurationFlowModel is made from.
 */
public class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$Builder {
    public FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel feedCurationFlowStep;
    public GraphQLObjectType graphqlObjectType;
}
