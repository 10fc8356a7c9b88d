package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinCityModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinCity extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
