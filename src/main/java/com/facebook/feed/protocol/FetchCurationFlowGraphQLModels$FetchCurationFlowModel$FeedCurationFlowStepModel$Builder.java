/*
 * Public fields for one flow step: the offered actions, the current action, the feedback text and
 * whether the step can be undone; unset object fields stay null.
 */
package com.facebook.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel is made from.
 */
public class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$Builder {
    public ImmutableList<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel> actions;
    public FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel currentAction;
    public FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel feedbackText;
    /**
     * A primitive, so it defaults to false rather than null when never set.
     */
    public boolean undoable;
}
