package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel$NodesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedOwnerAuthoredPostIds$GroupOwnerAuthoredStories$Nodes extends Parcelable, GraphQLVisitableModel {

}
