package com.facebook.places.graphql;

import com.facebook.graphql.visitor.GraphQLVisitableModel;
import android.os.Parcelable;

/**
 * The GraphQL fragment that PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel implements.
 */
public interface PlacesGraphQLInterfaces$CheckinEvent$Node$InlineActivity extends Parcelable, GraphQLVisitableModel {
}
