package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$EventPlace$Location extends Parcelable {
    double getLatitude();
    double getLongitude();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
