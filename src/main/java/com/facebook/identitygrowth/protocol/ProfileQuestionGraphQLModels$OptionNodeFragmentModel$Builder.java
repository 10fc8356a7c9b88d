/*
 * Holds an option's id string and its prompt as text-with-entities fields, both public and null
 * until a caller sets them.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new ProfileQuestionGraphQLModels$OptionNodeFragmentModel is made from.
 */
public class ProfileQuestionGraphQLModels$OptionNodeFragmentModel$Builder {
    public String optionId;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel optionPrompt;
}
