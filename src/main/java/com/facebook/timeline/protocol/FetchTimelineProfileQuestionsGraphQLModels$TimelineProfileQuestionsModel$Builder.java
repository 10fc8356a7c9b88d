/*
 * A plain holder for the answered and unanswered connection models of a profile-questions model.
 * Both fields are public and mutable, and each stays null until a caller sets it.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel is made from.
 */
public class FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel$Builder {
    public FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel answeredQuestions;
    public FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel unansweredQuestions;
}
