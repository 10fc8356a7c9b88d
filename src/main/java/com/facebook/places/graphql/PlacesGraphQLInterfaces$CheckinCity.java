package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinCityModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinCity extends Parcelable, GraphQLVisitableModel {
}
