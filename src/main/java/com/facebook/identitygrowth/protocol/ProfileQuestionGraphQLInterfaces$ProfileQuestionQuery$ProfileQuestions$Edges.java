/*
 * An edge in the profile-questions list whose only accessor, getNode, returns the question through
 * the ProfileQuestionFragment interface rather than as a concrete model.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionQueryModel$ProfileQuestionsModel$EdgesModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions$Edges extends Parcelable, GraphQLVisitableModel {
    ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment getNode();
}
