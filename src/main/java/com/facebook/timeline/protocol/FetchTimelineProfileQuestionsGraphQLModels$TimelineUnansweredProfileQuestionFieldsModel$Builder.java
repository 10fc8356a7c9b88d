/*
 * A plain holder for a logo model, a prompt call-to-action model and a url string. All three
 * fields are public and mutable, and each defaults to null until a caller assigns it.
 */
package com.facebook.timeline.protocol;

/**
 * The field values that a new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel is made from.
 */
public class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$Builder {
    public FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel logo;
    public FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel promptCallToAction;
    public String url;
}
