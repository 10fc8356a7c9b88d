package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinEvent$Node$InlineActivity$TaggableActivityIcon extends Parcelable, GraphQLVisitableModel {
}
