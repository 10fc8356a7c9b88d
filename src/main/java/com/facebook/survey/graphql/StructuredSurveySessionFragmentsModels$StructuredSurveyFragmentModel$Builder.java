/*
 * Mutable holder for a survey's name and its questions model; both fields may stay null.
 */
package com.facebook.survey.graphql;

import javax.annotation.Nullable;

public final class StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel$Builder {
    @Nullable
    public String name;
    @Nullable
    public StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel structuredQuestions;
}
