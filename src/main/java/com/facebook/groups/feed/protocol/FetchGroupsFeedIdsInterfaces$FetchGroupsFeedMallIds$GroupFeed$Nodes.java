package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel$NodesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedMallIds$GroupFeed$Nodes extends Parcelable, GraphQLVisitableModel {

}
