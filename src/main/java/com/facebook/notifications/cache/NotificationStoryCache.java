/*
 * Caches notification story edges keyed by their node's cache ID and sorts them newest-first
 * through the creation-time comparator. getFromCursor finds an edge by a database row's CACHE_ID
 * value and returns a copy overlaid with that row's seen state, timestamp, edge cursor and flagged
 * flag, leaving the cached entry untouched. updateSeenState swaps a cached edge for one rebuilt
 * with a new seen state.
 */
package com.facebook.notifications.cache;

import android.database.Cursor;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge$Builder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable$Columns;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import com.facebook.graphql.model.GraphQLStory$Builder;

@ThreadSafe
public class NotificationStoryCache extends BaseSyndicatedListenableCache<String, GraphQLNotificationStoriesEdge> {
    @Override
    protected final String extractKey(GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge) {
        // An edge whose node has a null cache ID fails the checkState in put.
        return cacheIdOf(graphQLNotificationStoriesEdge);
    }

    public NotificationStoryCache(AndroidThreadUtil androidThreadUtil, String name, String id, MemoryManager memoryManager, FbErrorReporter fbErrorReporter) {
        super(new NotificationStoryCreationTimeComparator(), androidThreadUtil, name, id, memoryManager, fbErrorReporter);
    }

    @Nullable
    public final GraphQLNotificationStoriesEdge getFromCursor(@Nonnull Cursor cursor) {
        Preconditions.checkNotNull(cursor, "Can't query cache with null cursor");
        GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge = super.get(cursor.getString(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.CACHE_ID.getColumnIndex(cursor)));
        // On a miss, null is returned before any other column is read.
        return graphQLNotificationStoriesEdge == null ? null : withCursorData(graphQLNotificationStoriesEdge, cursor);
    }

    /**
     * The method synchronizes on the same monitor BaseCache locks (reentrantly), so the lookup and
     * the replacement happen as one step relative to other cache mutations.
     */
    public final synchronized boolean updateSeenState(String cacheId, GraphQLStorySeenState graphQLStorySeenState) {
        boolean updated;
        GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge = super.get(cacheId);
        if (graphQLNotificationStoriesEdge == null) {
            updated = false;
        } else {
            // The rebuilt node keeps its cache ID, so put overwrites the old entry under the same
            // key. Only the node is set on the new edge.
            super.put(new GraphQLNotificationStoriesEdge$Builder().setNode(GraphQLStory$Builder.from(graphQLNotificationStoriesEdge.getNode()).setSeenState(graphQLStorySeenState).build()).build());
            updated = true;
        }
        return updated;
    }

    private static String cacheIdOf(GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge) {
        Preconditions.checkNotNull(graphQLNotificationStoriesEdge);
        return graphQLNotificationStoriesEdge.getNode().getCacheId();
    }

    private static GraphQLNotificationStoriesEdge withCursorData(GraphQLNotificationStoriesEdge graphQLNotificationStoriesEdge, Cursor cursor) {
        int seenStateIndex = GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.SEEN_STATE.getColumnIndex(cursor);
        int timestampIndex = GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.TIMESTAMP.getColumnIndex(cursor);
        int flaggedIndex = GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.IS_FLAGGED.getColumnIndex(cursor);
        // Enum valueOf throws IllegalArgumentException when the stored seen-state text is not a
        // constant name, and NullPointerException when it is null.
        GraphQLStory story = GraphQLStory$Builder.from(graphQLNotificationStoriesEdge.getNode()).setSeenState(GraphQLStorySeenState.valueOf(cursor.getString(seenStateIndex))).setCreationTime(cursor.getLong(timestampIndex)).build();
        // Any non-zero short counts as flagged, so 1 gives true and 0 gives false.
        return new GraphQLNotificationStoriesEdge$Builder().setNode(story).setCursor(cursor.getString(GraphQLNotificationsContract$GraphQLNotificationsTable$Columns.EDGE_CURSOR.getColumnIndex(cursor))).setFlagged(cursor.getShort(flaggedIndex) != 0).build();
    }
}
