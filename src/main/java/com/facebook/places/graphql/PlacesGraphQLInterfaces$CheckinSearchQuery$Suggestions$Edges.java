/*
 * Read-only view of one suggested place edge: the place as a CheckinPlace view plus a context
 * string.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinSearchQuery$Suggestions$Edges extends Parcelable, GraphQLVisitableModel {
    PlacesGraphQLInterfaces$CheckinPlace getPlace();
    String getContext();
}
