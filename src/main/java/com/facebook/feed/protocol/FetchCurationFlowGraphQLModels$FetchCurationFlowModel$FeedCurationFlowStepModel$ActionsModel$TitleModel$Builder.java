/*
 * One public field, the title's text, set directly; it stays null if never assigned.
 */
package com.facebook.feed.protocol;

/**
 * The field values that a new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel is made from.
 */
public class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel$Builder {
    public String text;
}
