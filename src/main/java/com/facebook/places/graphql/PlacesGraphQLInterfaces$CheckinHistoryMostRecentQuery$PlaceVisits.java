/*
 * Read-only view of the list of recent place visits inside the most-recent history query.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery$PlaceVisits extends Parcelable, GraphQLVisitableModel {
    /**
     * Typed to the concrete NodesModel class rather than the Nodes interface, so callers get model
     * instances directly.
     */
    ImmutableList<PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel> getNodes();
}
