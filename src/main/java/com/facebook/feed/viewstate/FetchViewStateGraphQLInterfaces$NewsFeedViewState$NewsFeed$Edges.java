package com.facebook.feed.viewstate;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL shape that FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel$EdgesModel implements: one feed edge: its deduplication key, cursor and story node.
 */
public interface FetchViewStateGraphQLInterfaces$NewsFeedViewState$NewsFeed$Edges extends Parcelable, GraphQLVisitableModel {

}
