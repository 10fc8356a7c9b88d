/*
 * Root view of the most-recent check-in history query; its only field is the visits list.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery extends Parcelable, GraphQLVisitableModel {
    /**
     * Leads to the visits, whose nodes each carry a place.
     */
    PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery$PlaceVisits getPlaceVisits();
}
