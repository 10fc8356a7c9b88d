package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinCityModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinCity$Location extends Parcelable, GraphQLVisitableModel {
}
