/*
 * Mutable carrier of an option's value and text; the model's builder constructor copies both
 * references into final fields, and either may be left null.
 */
package com.facebook.survey.graphql;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;

public final class StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel$Builder {
    @Nullable
    public String optionValue;
    @Nullable
    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel optionText;
}
