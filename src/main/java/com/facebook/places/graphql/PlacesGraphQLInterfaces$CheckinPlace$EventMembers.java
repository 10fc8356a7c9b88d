/*
 * Read-only view of an event place's members, reduced to their count.
 */
package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinPlaceModel$EventMembersModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinPlace$EventMembers extends Parcelable, GraphQLVisitableModel {
    /**
     * A plain int, so the count can never be null.
     */
    int getCount();
}
