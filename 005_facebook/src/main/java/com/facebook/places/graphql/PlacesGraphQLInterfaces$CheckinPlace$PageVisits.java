package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$PageVisits extends Parcelable {
    int getCount();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
