/*
 * Root view of the check-in search query: a tracking string, the place results and the
 * suggestions, all read through getters with no get prefix.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinSearchQueryModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinSearchQuery extends Parcelable, GraphQLVisitableModel {
    String tracking();
    PlacesGraphQLInterfaces$CheckinSearchQuery$PlaceResults placeResults();
    PlacesGraphQLInterfaces$CheckinSearchQuery$Suggestions suggestions();
}
