package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$SecondaryOptions extends Parcelable, GraphQLVisitableModel {

}
