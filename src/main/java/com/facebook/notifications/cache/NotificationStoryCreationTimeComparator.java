package com.facebook.notifications.cache;

import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.google.common.annotations.VisibleForTesting;

import java.util.Comparator;

/**
 * Orders edges by node creation time, larger (newer) first.
 */
@VisibleForTesting
class NotificationStoryCreationTimeComparator implements Comparator<GraphQLNotificationStoriesEdge> {
    @Override
    public int compare(GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge, GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge2) {
        return compareCreationTime(graphQLNotificationStoriesEdge, graphQLNotificationStoriesEdge2);
    }

    // Newest stories first.
    private static int compareCreationTime(GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge, GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge2) {
        // Uses comparisons rather than subtraction, so large long timestamps cannot overflow into
        // a wrong sign.
        return graphQLNotificationStoriesEdge.getNode().getCreationTime() > graphQLNotificationStoriesEdge2.getNode().getCreationTime() ? -1 : graphQLNotificationStoriesEdge.getNode().getCreationTime() < graphQLNotificationStoriesEdge2.getNode().getCreationTime() ? 1 : 0;
    }
}
