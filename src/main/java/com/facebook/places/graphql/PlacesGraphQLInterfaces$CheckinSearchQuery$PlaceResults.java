/*
 * Read-only view of the place search results: a prompt type enum and the list of result edges.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLCheckinPromptType;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults extends Parcelable, GraphQLVisitableModel {
    GraphQLCheckinPromptType getPromptType();
    /**
     * Typed to the concrete EdgesModel class, not the Edges interface.
     */
    ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$PlaceResultsModel$EdgesModel> getEdges();
}
