package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel$EdgesModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$Inferences$Edges extends Parcelable, GraphQLVisitableModel {

}
