/*
 * A plain holder with one public, mutable String field, uri, which is null until set.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel is made from.
 */
public class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel$Builder {
    public String uri;
}
