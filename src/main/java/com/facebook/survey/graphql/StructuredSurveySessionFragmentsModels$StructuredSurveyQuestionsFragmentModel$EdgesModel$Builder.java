package com.facebook.survey.graphql;

import com.facebook.graphql.enums.GraphQLStructuredSurveyResponseOptionOrder;

import javax.annotation.Nullable;

/**
 * Mutable holder of edge fields; isRequired defaults to false when not set.
 */
public final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$Builder {
    @Nullable
    public GraphQLStructuredSurveyResponseOptionOrder responseOptionOrder;
    public boolean isRequired;
    @Nullable
    public StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel node;
}
