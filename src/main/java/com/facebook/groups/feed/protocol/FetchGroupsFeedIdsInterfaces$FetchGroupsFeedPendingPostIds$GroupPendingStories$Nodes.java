/*
 * Declares the fragment of a pending-story node, whose only member is its id. It is parcelable and
 * visitable like the other fragments.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel$GroupPendingStoriesModel$NodesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPendingPostIds$GroupPendingStories$Nodes extends Parcelable, GraphQLVisitableModel {
    String getId();
}
