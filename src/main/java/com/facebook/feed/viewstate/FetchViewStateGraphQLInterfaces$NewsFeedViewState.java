package com.facebook.feed.viewstate;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL shape that FetchViewStateGraphQLModels$NewsFeedViewStateModel implements: the root of the view-state query: the viewer with its news feed.
 */
public interface FetchViewStateGraphQLInterfaces$NewsFeedViewState extends Parcelable, GraphQLVisitableModel {

}
