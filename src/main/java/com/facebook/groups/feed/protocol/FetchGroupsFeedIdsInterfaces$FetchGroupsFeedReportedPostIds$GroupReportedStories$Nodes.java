/*
 * Declares the fragment of a reported-story node, whose only member is its id. It is parcelable
 * and visitable like the other fragments.
 */
package com.facebook.groups.feed.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchGroupsFeedIdsModels$FetchGroupsFeedReportedPostIdsModel$GroupReportedStoriesModel$NodesModel implements.
 */
public interface FetchGroupsFeedIdsInterfaces$FetchGroupsFeedReportedPostIds$GroupReportedStories$Nodes extends Parcelable, GraphQLVisitableModel {
    String getId();
}
