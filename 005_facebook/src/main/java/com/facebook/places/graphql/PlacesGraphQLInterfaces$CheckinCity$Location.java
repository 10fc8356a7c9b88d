package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinCityModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinCity$Location extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
