package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment extends Parcelable {
    String getGraphApiId();
    CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields getPromptQuestion();
    GraphQLPrivacyOption getPrivacyOption();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
