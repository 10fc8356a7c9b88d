/*
 * Holds just the current action's negative feedback type in one public field, which stays null
 * until it is assigned.
 */
package com.facebook.feed.protocol;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;

/**
 * The field values that a new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel is made from.
 */
public class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel$Builder {
    public GraphQLNegativeFeedbackActionType negativeFeedbackActionType;
}
