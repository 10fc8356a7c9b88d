/*
 * Keeps cache subscriptions for the units of one feed collection, so that later updates to those
 * units reach a callback that edits the collection and notifies the listener. subscribeToFeed
 * should run first, since it sets the collection and listener that trimming and the callbacks
 * read. After each batch of edges, subscriptions are trimmed back to the current edges once they
 * exceed one and a half times the feed size. Pause, resume and clear pass straight through to the
 * subscription holder.
 */
package com.facebook.feed.data;

import com.facebook.api.feed.data.FeedUnitCollection;
import com.facebook.api.feed.mutators.AttachmentListMutator;
import com.facebook.api.feed.util.FeedEdgeComparator;
import com.facebook.api.feedcache.memory.FeedUnitTagHelper;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.feed.renderer.AnimationAwareGraphQLSubscriptionHolder;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.GraphQLSubscriptionHolder;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

public class FeedUnitSubscriber {
    private final GraphQLSubscriptionHolder subscriptionHolder;
    final AttachmentListMutator attachmentListMutator;
    final Clock clock;
    /**
     * Set by subscribeToFeed and read by each callback; null before that call.
     */
    FeedUnitCollection feedUnitCollection = null;
    FeedOnDataChangeListener feedOnDataChangeListener = null;

    @Inject
    public FeedUnitSubscriber(AnimationAwareGraphQLSubscriptionHolder animationAwareGraphQLSubscriptionHolder, AttachmentListMutator attachmentListMutator, Clock clock) {
        this.subscriptionHolder = animationAwareGraphQLSubscriptionHolder;
        this.attachmentListMutator = attachmentListMutator;
        this.clock = clock;
    }

    /**
     * Creates a new instance on each call; nothing is cached.
     */
    public static FeedUnitSubscriber getInstance(InjectorLike injectorLike) {
        return createInstance(injectorLike);
    }

    public final void subscribeToFeed(FeedUnitCollection feedUnitCollection, FeedOnDataChangeListener feedOnDataChangeListener) {
        this.feedUnitCollection = feedUnitCollection;
        this.feedOnDataChangeListener = feedOnDataChangeListener;
        subscribeToEdges(this.feedUnitCollection.getEdges());
    }

    public final void subscribeToEdges(Collection<? extends FeedEdge> collection) {
        for (FeedEdge feedEdge : collection) {
            subscribeToEdge(feedEdge);
        }
        // With no collection the size counts as zero, so any subscription triggers a trim, and
        // that trim clears everything.
        int feedSize = this.feedUnitCollection == null ? 0 : this.feedUnitCollection.size();
        // Once subscriptions outgrow the feed, keep only those for edges still in it.
        if (((double) this.subscriptionHolder.getSubscriptionCount()) > ((double) feedSize) * 1.5d) {
            int startCount = this.subscriptionHolder.getSubscriptionCount();
            trimSubscriptions();
            BLog.info(FeedUnitSubscriber.class, "Started at: %d Ended at: %d Feed Size: %d", new Object[]{Integer.valueOf(startCount), Integer.valueOf(this.subscriptionHolder.getSubscriptionCount()), Integer.valueOf(feedSize)});
        }
    }

    private void trimSubscriptions() {
        FeedUnitCollection collection = this.feedUnitCollection;
        if (collection == null) {
            this.subscriptionHolder.clear();
            return;
        }
        Set activeKeys = Sets.newHashSet();
        for (FeedEdge feedEdge : collection.getEdges()) {
            // Each current edge is subscribed again to collect its key; edges that yield no key
            // are left out of the kept set.
            String key = subscribeToEdge(feedEdge);
            if (key != null) {
                activeKeys.add(key);
            }
        }
        // Subscriptions whose keys are not in the set are dropped.
        this.subscriptionHolder.retainSubscriptions(activeKeys);
    }

    /**
     * The key is the dedup key, then the unit's cache id, then the story id. It returns the key
     * used, or null when nothing was subscribed.
     */
    private String subscribeToEdge(FeedEdge feedEdge) {
        String subscribedCacheId = null;
        String dedupKey = feedEdge.getDedupKey();
        // The empty dedup key counts as absent, so the callback gets null and a removal falls back
        // to the legacy story id.
        if (Objects.equal(dedupKey, FeedEdgeComparator.EMPTY_DEDUP_KEY)) {
            dedupKey = null;
        }
        FeedUnit feedUnit = feedEdge.getFeedUnit();
        String cacheId = dedupKey;
        if (cacheId == null) {
            cacheId = feedUnit.getCacheId();
        }
        if (cacheId == null) {
            cacheId = feedUnit instanceof GraphQLStory ? ((GraphQLStory) feedUnit).getId() : null;
        }
        // A unit with no key at all is not subscribed.
        if (cacheId != null) {
            Set tags = FeedUnitTagHelper.getTags(feedUnit);
            String legacyApiStoryId;
            if (feedUnit instanceof GraphQLStory) {
                legacyApiStoryId = ((GraphQLStory) feedUnit).getLegacyApiStoryId();
            } else {
                legacyApiStoryId = null;
            }
            // The subscription is seeded with the unit as an up-to-date cached result carrying its
            // tags.
            this.subscriptionHolder.subscribe(new FeedUnitSubscriber$UpdatedStoryCallback(this, dedupKey, legacyApiStoryId), cacheId, new GraphQLResult(feedEdge.getFeedUnit(), DataFreshnessResult.FROM_CACHE_UP_TO_DATE, 0L, null, tags));
            subscribedCacheId = cacheId;
        }
        return subscribedCacheId;
    }

    public final void pauseSubscriptions() {
        this.subscriptionHolder.pause();
    }

    public final void resumeSubscriptions() {
        this.subscriptionHolder.resume();
    }

    public final void clearSubscriptions() {
        this.subscriptionHolder.clear();
    }

    private static FeedUnitSubscriber createInstance(InjectorLike injectorLike) {
        return new FeedUnitSubscriber(AnimationAwareGraphQLSubscriptionHolder.getInstance(injectorLike), AttachmentListMutator.getInstance(injectorLike), (Clock) SystemClockMethodAutoProvider.getInstance(injectorLike));
    }
}
