package com.facebook.identitygrowth.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel implements.
 */
public interface ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoCurrentCityPredictionQuery extends Parcelable, GraphQLVisitableModel {

}
