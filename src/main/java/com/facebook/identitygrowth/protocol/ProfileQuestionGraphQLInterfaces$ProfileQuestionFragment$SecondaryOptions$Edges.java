package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileQuestionGraphQLModels$ProfileQuestionFragmentModel$SecondaryOptionsModel$EdgesModel implements.
 */
public interface ProfileQuestionGraphQLInterfaces$ProfileQuestionFragment$SecondaryOptions$Edges extends Parcelable, GraphQLVisitableModel {

}
