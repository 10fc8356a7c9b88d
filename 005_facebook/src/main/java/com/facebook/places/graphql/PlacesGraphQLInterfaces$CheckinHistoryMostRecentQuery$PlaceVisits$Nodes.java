package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel$PlaceVisitsModel$NodesModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery$PlaceVisits$Nodes extends Parcelable {
    PlacesGraphQLInterfaces$CheckinPlace getPlace();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
