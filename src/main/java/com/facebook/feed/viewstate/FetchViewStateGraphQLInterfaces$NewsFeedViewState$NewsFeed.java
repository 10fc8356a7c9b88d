package com.facebook.feed.viewstate;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL shape that FetchViewStateGraphQLModels$NewsFeedViewStateModel$NewsFeedModel implements: the news feed connection: its edges.
 */
public interface FetchViewStateGraphQLInterfaces$NewsFeedViewState$NewsFeed extends Parcelable, GraphQLVisitableModel {

}
