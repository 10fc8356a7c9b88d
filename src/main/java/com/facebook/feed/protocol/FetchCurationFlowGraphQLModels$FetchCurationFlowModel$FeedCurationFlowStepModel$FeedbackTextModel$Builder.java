/*
 * One public field holding the feedback text, set directly; it stays null if never assigned.
 */
package com.facebook.feed.protocol;

/**
 * The field values that a new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel is made from.
 */
public class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel$Builder {
    public String text;
}
