/*
 * A plain holder with one public, mutable String field, text, which starts as null until a caller
 * assigns it.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel is made from.
 */
public class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel$Builder {
    public String text;
}
