package com.facebook.places.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinHistoryMostVisitedQuery extends Parcelable, GraphQLVisitableModel {

}
