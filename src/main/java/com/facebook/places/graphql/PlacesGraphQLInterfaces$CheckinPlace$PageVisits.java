/*
 * Read-only view of a place's page visits, reduced to a single int count.
 */
package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$PageVisitsModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$PageVisits extends Parcelable, GraphQLVisitableModel {
    int getCount();
}
