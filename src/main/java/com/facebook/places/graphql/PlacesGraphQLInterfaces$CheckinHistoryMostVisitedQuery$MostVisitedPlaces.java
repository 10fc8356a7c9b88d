package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel$MostVisitedPlacesModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinHistoryMostVisitedQuery$MostVisitedPlaces extends Parcelable, GraphQLVisitableModel {

}
