/*
 * Read-only view of the suggested places as a list of edges.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinSearchQuery$Suggestions extends Parcelable, GraphQLVisitableModel {
    /**
     * Named edges() with no get prefix, and typed to the concrete EdgesModel class.
     */
    ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel> edges();
}
