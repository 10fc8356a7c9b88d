package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedPendingPostIdsModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedPendingPostIds extends Parcelable, GraphQLVisitableModel {

}
