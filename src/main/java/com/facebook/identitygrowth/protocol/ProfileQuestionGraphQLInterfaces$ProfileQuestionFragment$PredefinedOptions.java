package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$PredefinedOptionsModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$PredefinedOptions extends Parcelable, GraphQLVisitableModel {

}
