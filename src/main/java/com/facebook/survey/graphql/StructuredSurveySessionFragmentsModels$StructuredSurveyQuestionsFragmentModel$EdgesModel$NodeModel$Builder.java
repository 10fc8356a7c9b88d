/*
 * Mutable fields that the question node model's builder constructor copies into an immutable node.
 * That constructor turns null response options or subquestion labels into empty lists. It keeps a
 * null id, body or question class as null.
 */
package com.facebook.survey.graphql;

import com.facebook.graphql.enums.GraphQLStructuredSurveyQuestionType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;

/**
 * Mutable holder of question fields; allowWriteInResponse defaults to false, and the lists may be
 * left null.
 */
public final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel$Builder {
    public boolean allowWriteInResponse;
    @Nullable
    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel body;
    @Nullable
    public String id;
    @Nullable
    public GraphQLStructuredSurveyQuestionType questionClass;
    /**
     * Each element is a response option model that carries its own value and text.
     */
    @Nullable
    public ImmutableList<StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel> responseOptions;
    @Nullable
    public ImmutableList<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel> subquestionLabels;
}
