/*
 * Read-only view of the closest city from the nearby city query: its id and name as strings.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$FBCheckinNearbyCityQueryModel$ClosestCityModel implements.
 */
public interface PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery$ClosestCity extends Parcelable, GraphQLVisitableModel {
    String id();
    String name();
}
