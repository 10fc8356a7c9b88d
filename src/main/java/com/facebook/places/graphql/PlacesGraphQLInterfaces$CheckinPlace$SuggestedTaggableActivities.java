/*
 * Read-only view of a place's suggested activities as a list of edges.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities extends Parcelable, GraphQLVisitableModel {
    /**
     * Typed to the concrete EdgesModel class, not the Edges interface.
     */
    ImmutableList<PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel> getEdges();
}
