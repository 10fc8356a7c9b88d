package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinEvent$Node$InlineActivity$EventObject extends Parcelable, GraphQLVisitableModel {
}
