package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel$GroupFeedModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedMallIds$GroupFeed extends Parcelable, GraphQLVisitableModel {

}
