package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel$GroupPinnedStoriesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPinnedPostIds$GroupPinnedStories extends Parcelable, GraphQLVisitableModel {

}
