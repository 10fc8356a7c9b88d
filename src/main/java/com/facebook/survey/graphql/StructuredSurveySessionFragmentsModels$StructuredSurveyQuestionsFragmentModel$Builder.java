/*
 * Mutable holder for an immutable list of question edges; the public field may be reassigned or
 * left null.
 */
package com.facebook.survey.graphql;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$Builder {
    @Nullable
    public ImmutableList<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel> edges;
}
