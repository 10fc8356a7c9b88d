/*
 * Public fields only, with no checks or defaults beyond Java's: an action's id, its negative
 * feedback type, the kind of entity it targets and its title, each null until it is assigned.
 */
package com.facebook.feed.protocol;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackTargetType;

/**
 * The field values that a new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel is made from.
 */
public class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$Builder {
    public String id;
    public GraphQLNegativeFeedbackActionType negativeFeedbackActionType;
    public GraphQLNegativeFeedbackTargetType targetEntityType;
    public FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel title;
}
