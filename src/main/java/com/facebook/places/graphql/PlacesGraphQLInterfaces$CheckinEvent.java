package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinEventModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinEvent extends Parcelable, GraphQLVisitableModel {
}
