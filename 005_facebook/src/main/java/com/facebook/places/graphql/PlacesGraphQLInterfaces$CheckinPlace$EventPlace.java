package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$EventPlaceModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$EventPlace extends Parcelable {
    String getName();
    PlacesGraphQLInterfaces$CheckinPlace$EventPlace$Location getLocation();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
