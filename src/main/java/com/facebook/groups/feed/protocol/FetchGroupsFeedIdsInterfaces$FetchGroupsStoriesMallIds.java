package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsStoriesMallIdsModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsStoriesMallIds extends Parcelable, GraphQLVisitableModel {

}
