/*
 * A plain holder for one public field, nodes. It stays null until assigned, and an assigned
 * ImmutableList cannot be modified afterward.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel is made from.
 */
public class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel$Builder {
    /**
     * Holds the unanswered-question models for the connection, in list order.
     */
    public ImmutableList<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel> nodes;
}
