/*
 * Receives updates for one subscribed feed unit and writes them into the subscriber's current feed
 * collection. A null result removes the unit, by dedup key when present and otherwise by legacy
 * story id. A non-null result is timestamped and applied to the collection by dedup key. When that
 * result is a story with feedback, it is also written to the story index with its cache id cleared
 * and attachments rebuilt. Failures are only logged.
 */
package com.facebook.feed.data;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feedcache.memory.FeedUpdate;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;
import com.facebook.graphql.model.GraphQLStory$Builder;

class FeedUnitSubscriber$UpdatedStoryCallback implements FutureCallback {
    final FeedUnitSubscriber subscriber;
    /**
     * Either key may be null; with both null, a null result removes nothing but the listener is
     * still notified.
     */
    @Nullable
    private final String dedupKey;
    @Nullable
    private final String legacyApiStoryId;

    FeedUnitSubscriber$UpdatedStoryCallback(FeedUnitSubscriber feedUnitSubscriber, @Nullable String dedupKey, @Nullable String legacyApiStoryId) {
        this.subscriber = feedUnitSubscriber;
        this.dedupKey = dedupKey;
        this.legacyApiStoryId = legacyApiStoryId;
    }

    @Override
    public final void onSuccess(Object result) {
        onStoryUpdated((GraphQLResult) result);
    }

    private void onStoryUpdated(GraphQLResult<FeedUnit> graphQLResult) {
        // Both are read when the update arrives, so an update is ignored unless subscribeToFeed
        // has already supplied a collection and a listener.
        FeedOnDataChangeListener feedOnDataChangeListener = this.subscriber.feedOnDataChangeListener;
        FeedUnitCollection feedUnitCollection = this.subscriber.feedUnitCollection;
        if (feedOnDataChangeListener != null && feedUnitCollection != null) {
            if (graphQLResult.getData() instanceof GraphQLStory) {
                GraphQLStory graphQLStory = (GraphQLStory) graphQLResult.getData();
                graphQLStory.setParent(graphQLStory.getParent());
                graphQLStory.propagateParent();
            }
            // A missing result means the story is gone and must be dropped from the feed.
            if (graphQLResult.getData() == null) {
                if (this.dedupKey != null) {
                    // The removal passes an edge that carries only the dedup key.
                    feedUnitCollection.removeEdge(new FeedUnitEdge(null, this.dedupKey, null, null));
                } else if (this.legacyApiStoryId != null) {
                    feedUnitCollection.getStoryIndex().removeStory(this.legacyApiStoryId);
                }
            } else {
                // The fetch time comes from the subscriber's clock.
                graphQLResult.getData().setFetchTimeMs(this.subscriber.clock.now());
                if (this.dedupKey != null) {
                    feedUnitCollection.applyUpdates(Lists.newArrayList(new FeedUpdate[]{new FeedUpdate(this.dedupKey, graphQLResult.getData())}));
                }
                if (graphQLResult.getData() instanceof GraphQLStory) {
                    GraphQLStory graphQLStory2 = (GraphQLStory) graphQLResult.getData();
                    if (graphQLStory2.getFeedback() != null) {
                        feedUnitCollection.getStoryIndex().updateStory(GraphQLStory$Builder.from(graphQLStory2).setCacheId((String) null).setAttachments(this.subscriber.attachmentListMutator.rebuildAttachments(graphQLStory2.getNotNullAttachments())).build());
                    }
                }
            }
            // Runs once per handled update, whether the unit was removed or updated.
            feedOnDataChangeListener.onDataChanged();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        BLog.warning(getClass(), "Failed to update feed", throwable);
    }
}
