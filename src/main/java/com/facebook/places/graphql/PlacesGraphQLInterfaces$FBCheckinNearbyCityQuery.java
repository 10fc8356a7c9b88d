/*
 * Root view of the nearby city query; its only field is the closest city, read through
 * closestCity().
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$FBCheckinNearbyCityQueryModel implements.
 */
public interface PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery extends Parcelable, GraphQLVisitableModel {
    PlacesGraphQLInterfaces$FBCheckinNearbyCityQuery$ClosestCity closestCity();
}
