package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions extends Parcelable {
    int getCompletePercentage();
    ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel> getEdges();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
