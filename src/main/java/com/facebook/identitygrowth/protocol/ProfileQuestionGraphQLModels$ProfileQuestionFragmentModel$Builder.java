/*
 * Gathers ten public fields for a profile question: strings, nested inference and option models,
 * the prompt text and a privacy option. Nothing here checks that any of them are set, so
 * unassigned fields stay null.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel is made from.
 */
public class ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$Builder {
    public String aboutPageEditUrl;
    /**
     * This field is separate from id below, and the ProfileQuestionFragment interface exposes only
     * graphApiId.
     */
    public String graphApiId;
    public String id;
    public ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel inferences;
    public ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel predefinedOptions;
    public GraphQLPrivacyOption privacyOption;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel promptQuestion;
    public ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel secondaryOptions;
    public String typeaheadPlaceholder;
    public String typeaheadSection;
}
