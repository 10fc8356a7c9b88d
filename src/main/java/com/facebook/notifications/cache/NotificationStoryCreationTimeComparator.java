/*
 * Orders notification edges by their node's creation time.
 */
package com.facebook.notifications.cache;

import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.google.common.annotations.VisibleForTesting;

import java.util.Comparator;

@VisibleForTesting
class NotificationStoryCreationTimeComparator implements Comparator<GraphQLNotificationStoriesEdge> {
    @Override
    public int compare(GraphQLNotificationStoriesEdge first, GraphQLNotificationStoriesEdge second) {
        return compareCreationTime(first, second);
    }

    // Newest stories first.
    private static int compareCreationTime(GraphQLNotificationStoriesEdge first, GraphQLNotificationStoriesEdge second) {
        // Explicit comparisons avoid the overflow that subtracting longs into an int would risk.
        // For times 200 and 100 this returns -1, placing 200 first. Ties return 0.
        return first.getNode().getCreationTime() > second.getNode().getCreationTime() ? -1 : first.getNode().getCreationTime() < second.getNode().getCreationTime() ? 1 : 0;
    }
}
