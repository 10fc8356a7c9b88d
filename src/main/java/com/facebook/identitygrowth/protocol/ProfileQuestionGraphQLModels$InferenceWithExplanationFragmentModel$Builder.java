/*
 * Holds the explanation text, the page and the add-to-category prompt as public mutable fields;
 * any field left unassigned stays null.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel is made from.
 */
public class ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$Builder {
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel explanation;
    public ProfileQuestionGraphQLModels$InferenceWithExplanationFragmentModel$PageModel page;
    /**
     * The model field of this name maps to the JSON key prompt_add_to_category.
     */
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel promptAddToCategory;
}
