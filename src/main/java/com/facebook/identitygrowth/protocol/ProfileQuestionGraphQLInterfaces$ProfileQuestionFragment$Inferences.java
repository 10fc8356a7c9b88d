package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$InferencesModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$Inferences extends Parcelable, GraphQLVisitableModel {

}
