/*
 * A plain holder for one public field, nodes. It stays null until assigned, and an assigned
 * ImmutableList cannot be changed.
 */
package com.facebook.timeline.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel is made from.
 */
public class FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel$Builder {
    /**
     * Holds the answered-question models for the connection, in list order.
     */
    public ImmutableList<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel> nodes;
}
