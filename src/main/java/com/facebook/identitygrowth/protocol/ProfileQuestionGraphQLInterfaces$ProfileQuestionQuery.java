/*
 * Root of a profile-question query result; its single accessor leads to the questions list, from
 * there to the edges, and then to each question node.
 */
package com.facebook.identitygrowth.protocol;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionQueryModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery extends Parcelable, GraphQLVisitableModel {
    ProfileQuestionGraphQLInterfaces$ProfileQuestionQuery$ProfileQuestions getProfileQuestions();
}
