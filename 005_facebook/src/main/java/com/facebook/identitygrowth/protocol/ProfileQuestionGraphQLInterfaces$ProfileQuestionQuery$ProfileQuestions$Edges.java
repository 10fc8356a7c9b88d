package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions$Edges extends Parcelable {
    ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment getNode();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
