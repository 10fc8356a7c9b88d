package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedReportedPostIds$GroupReportedStories extends Parcelable, GraphQLVisitableModel {

}
