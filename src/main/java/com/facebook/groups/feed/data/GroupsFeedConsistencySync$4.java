/*
 * Runs when the server's id list arrives and prunes the shared feed collection to match it. On
 * success it marks the first sync done, scans the collection's edges for story units whose id the
 * server did not return, removes those edges, and notifies the listener once if anything was
 * removed. Failure does nothing, so the sync flag and the collection stay as they were.
 */
package com.facebook.groups.feed.data;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.feed.protocol.StoryInvalidaterFetchIdsMethod;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

class GroupsFeedConsistencySync$4 implements FutureCallback {
    final FeedUnitCollection feedUnitCollection;
    final GroupsOnDataChangeListener onDataChangeListener;
    final StoryInvalidaterFetchIdsMethod fetchIdsMethod;
    final GroupsFeedConsistencySync sync;

    GroupsFeedConsistencySync$4(GroupsFeedConsistencySync groupsFeedConsistencySync, StoryInvalidaterFetchIdsMethod storyInvalidaterFetchIdsMethod, FeedUnitCollection feedUnitCollection, GroupsOnDataChangeListener groupsOnDataChangeListener) {
        this.sync = groupsFeedConsistencySync;
        this.fetchIdsMethod = storyInvalidaterFetchIdsMethod;
        this.feedUnitCollection = feedUnitCollection;
        this.onDataChangeListener = groupsOnDataChangeListener;
    }

    // Removes every story whose id the server did not return.
    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        // Cleared before any pruning. Later sync() calls without forceRefresh then go through the
        // age check.
        this.sync.isFirstSync = false;
        // Missing data becomes an empty list, so every story edge with a non-null id counts as
        // stale and is removed.
        ImmutableList storyIds = graphQLResult.getData() == null ? ImmutableList.of() : this.fetchIdsMethod.extractStoryIds(graphQLResult.getData());
        ImmutableList edges = this.feedUnitCollection.getEdges();
        HashSet storyIdSet = Sets.newHashSet(storyIds);
        ArrayList staleEdges = Lists.newArrayList();
        Iterator it = edges.iterator();
        while (it.hasNext()) {
            FeedEdge feedEdge = (FeedEdge) it.next();
            // Edges whose unit is not a GraphQLStory are never removed here, and neither are
            // stories whose id is null.
            if (feedEdge.getFeedUnit() instanceof GraphQLStory) {
                String id = ((GraphQLStory) feedEdge.getFeedUnit()).getId();
                // Example: edges with ids A, B, C and a server list of A, C mark only B as stale,
                // so B is removed and onDataChanged fires once.
                if (!(id == null || storyIdSet.contains(id))) {
                    staleEdges.add(feedEdge);
                }
            }
        }
        // Stale edges are removed in a second pass, so removal never interleaves with the scan of
        // the edge list.
        Iterator staleIterator = staleEdges.iterator();
        while (staleIterator.hasNext()) {
            this.feedUnitCollection.removeEdge((FeedEdge) staleIterator.next());
        }
        if (!staleEdges.isEmpty()) {
            this.onDataChangeListener.onDataChanged();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
