/*
 * A plain holder with one public, mutable field. categoryName stays null until a caller sets it.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel is made from.
 */
public class FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel$Builder {
    public String categoryName;
}
