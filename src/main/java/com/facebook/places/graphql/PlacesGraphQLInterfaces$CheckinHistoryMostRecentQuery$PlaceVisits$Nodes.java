/*
 * Read-only view of one visit in the most-recent check-in history.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery$PlaceVisits$Nodes extends Parcelable, GraphQLVisitableModel {
    /**
     * The place comes back as the shared CheckinPlace view.
     */
    PlacesGraphQLInterfaces$CheckinPlace getPlace();
}
