package com.facebook.feed.viewstate;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL shape that FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel$NodeModel implements: an edge's story: its type, cache id and seen state.
 */
public interface FetchViewStateGraphQLInterfaces$NewsFeedViewState$NewsFeed$Edges$Node extends Parcelable, GraphQLVisitableModel {

}
