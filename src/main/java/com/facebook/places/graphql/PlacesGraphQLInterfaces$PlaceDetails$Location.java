/*
 * Read-only view of a detailed place's latitude and longitude as primitive doubles.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$PlaceDetailsModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$PlaceDetails$Location extends Parcelable, GraphQLVisitableModel {
    double getLatitude();
    double getLongitude();
}
