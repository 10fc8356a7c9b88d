/*
 * Read-only view of the coordinates of the place where an event is held.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$EventPlace$Location extends Parcelable, GraphQLVisitableModel {
    /**
     * Primitive doubles, so no null check is needed before use.
     */
    double getLatitude();
    double getLongitude();
}
