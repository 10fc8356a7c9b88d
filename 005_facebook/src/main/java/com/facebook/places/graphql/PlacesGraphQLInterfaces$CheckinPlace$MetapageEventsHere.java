package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$MetapageEventsHereModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$MetapageEventsHere extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
