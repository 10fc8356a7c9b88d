/*
 * Exposes one edge's node as a typeahead result page. Because it extends Parcelable and
 * GraphQLVisitableModel, every implementation can also be parceled and visited.
 */
package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel implements.
 */
public interface ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoCurrentCityPredictionQuery$CurrentCityPredictions$Edges extends Parcelable, GraphQLVisitableModel {
    ProfileInfoTypeaheadSearchGraphQLInterfaces$TypeaheadResultPage getNode();
}
