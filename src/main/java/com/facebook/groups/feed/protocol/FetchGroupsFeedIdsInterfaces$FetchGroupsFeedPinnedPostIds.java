package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedPinnedPostIdsModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPinnedPostIds extends Parcelable, GraphQLVisitableModel {

}
