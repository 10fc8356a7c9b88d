/*
 * Gives access to the node of one profile inference edge, typed as a typeahead result page;
 * implementations must also be Parcelable and GraphQLVisitableModel.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoTypeaheadInferenceQueryModel$ProfileInferenceModel$EdgesModel implements.
 */
public interface ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoTypeaheadInferenceQuery$ProfileInference$Edges extends Parcelable, GraphQLVisitableModel {
    ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage getNode();
}
