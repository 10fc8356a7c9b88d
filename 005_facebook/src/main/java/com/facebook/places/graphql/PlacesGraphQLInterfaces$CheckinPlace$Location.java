package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$LocationModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$Location extends Parcelable {
    double getLatitude();
    double getLongitude();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
