package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionQueryModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery extends Parcelable {
    ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions getProfileQuestions();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
