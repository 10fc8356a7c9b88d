/*
 * Read-only view of the place an event is held at: its name and its coordinates.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$EventPlace extends Parcelable, GraphQLVisitableModel {
    String getName();
    /**
     * Coordinates come from the nested EventPlace$Location view.
     */
    PlacesGraphQLInterfaces$CheckinPlace$EventPlace$Location getLocation();
}
