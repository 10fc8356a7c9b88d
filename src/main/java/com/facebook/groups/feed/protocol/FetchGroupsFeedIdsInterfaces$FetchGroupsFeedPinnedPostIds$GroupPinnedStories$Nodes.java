/*
 * Declares the fragment of a pinned-story node, whose only member is its id. It is parcelable and
 * visitable like the other fragments.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel$NodesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPinnedPostIds$GroupPinnedStories$Nodes extends Parcelable, GraphQLVisitableModel {
    String getId();
}
