/*
 * Read-only view of a check-in place's latitude and longitude as primitive doubles, never null.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$Location extends Parcelable, GraphQLVisitableModel {
    double getLatitude();
    double getLongitude();
}
