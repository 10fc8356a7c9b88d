/*
 * Read-only view of one place search result edge, which holds only the found place as a
 * CheckinPlace view.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults$Edges extends Parcelable, GraphQLVisitableModel {
    PlacesGraphQLInterfaces$CheckinPlace getPlace();
}
