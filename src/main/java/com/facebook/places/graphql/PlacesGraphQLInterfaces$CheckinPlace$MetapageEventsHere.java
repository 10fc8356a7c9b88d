package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$MetapageEventsHere extends Parcelable, GraphQLVisitableModel {
}
