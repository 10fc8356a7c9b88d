/*
 * Exposes three values of a profile question: its Graph API id string, its prompt question as
 * shared text-with-entities fields, and its privacy option.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment extends Parcelable, GraphQLVisitableModel {
    String getGraphApiId();
    /**
     * Returns the interface type, not the concrete model.
     */
    CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getPromptQuestion();
    GraphQLPrivacyOption getPrivacyOption();
}
