package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedReportedPostIds extends Parcelable, GraphQLVisitableModel {

}
