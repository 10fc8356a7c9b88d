/*
 * Read-only view of a home city's coordinates as primitive doubles, read through latitude() and
 * longitude() with no get prefix.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$HomeResidenceQueryModel$CityModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$HomeResidenceQuery$City$Location extends Parcelable, GraphQLVisitableModel {
    double latitude();
    double longitude();
}
