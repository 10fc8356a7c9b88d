package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedOwnerAuthoredPostIdsModel$GroupOwnerAuthoredStoriesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedOwnerAuthoredPostIds$GroupOwnerAuthoredStories extends Parcelable, GraphQLVisitableModel {

}
