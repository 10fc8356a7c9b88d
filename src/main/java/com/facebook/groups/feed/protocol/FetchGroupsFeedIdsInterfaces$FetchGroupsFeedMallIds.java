package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedMallIdsModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedMallIds extends Parcelable, GraphQLVisitableModel {

}
