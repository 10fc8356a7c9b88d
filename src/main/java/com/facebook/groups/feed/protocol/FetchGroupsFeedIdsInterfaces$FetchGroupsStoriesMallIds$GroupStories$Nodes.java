package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel$GroupStoriesModel$NodesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsStoriesMallIds$GroupStories$Nodes extends Parcelable, GraphQLVisitableModel {

}
