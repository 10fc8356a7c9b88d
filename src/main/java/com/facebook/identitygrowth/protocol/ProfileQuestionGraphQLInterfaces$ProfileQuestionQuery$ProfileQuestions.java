/*
 * Pairs an int completion value with the list of question edges for a query result.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions extends Parcelable, GraphQLVisitableModel {
    int getCompletePercentage();
    /**
     * Returns concrete EdgesModel elements in a Guava ImmutableList, which callers cannot modify.
     */
    ImmutableList<ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel> getEdges();
}
