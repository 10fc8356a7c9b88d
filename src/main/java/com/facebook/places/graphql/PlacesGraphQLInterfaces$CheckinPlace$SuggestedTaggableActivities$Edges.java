/*
 * Read-only view of one suggested activity edge: the node holding the activity and the mechanisms
 * behind the suggestion.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.enums.GraphQLTaggableActivitySuggestionMechanism;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$SuggestedTaggableActivitiesModel$EdgesModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges extends Parcelable, GraphQLVisitableModel {
    PlacesGraphQLInterfaces$CheckinPlace$SuggestedTaggableActivities$Edges$Node getNode();
    /**
     * A list of enum values, so one suggestion can name several mechanisms at once.
     */
    ImmutableList<GraphQLTaggableActivitySuggestionMechanism> getSuggestionMechanisms();
}
