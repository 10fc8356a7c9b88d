/*
 * Keeps feed units in a tracked LRU map keyed by cache id, each wrapped in a FeedSegment with its
 * dedup key and the tags that FeedUnitTagHelper collects. Lookups try the key first, then scan
 * every held segment for story ids or for stories nested inside held stories. Visitors, evictions
 * by link and visible-height changes act on held units, either in place or by putting a new
 * segment under the unit's cache id.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.cache.TrackedLruCache;
import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.common.time.Clock;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.executor.GraphQLQuerySubscriber;
import com.facebook.graphql.executor.iface.CacheVisitor;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * The feed units that DefaultFeedMemoryCache holds, by cache id, the least recently used dropped
 * first once maxSize units are held (and part of them when memory runs short).
 */
@ThreadSafe
public class FeedUnitCache {
  /**
   * Keyed by cache id. The factory-made LRU cache owns eviction, so an entry present on one call
   * may be gone on the next.
   */
  private final TrackedLruCache<String, FeedSegment> segments;

  /**
   * The clock, the query subscriber and the operation factory are those of the memory cache; the
   * units' own fetch times tell their age, and visitors reach this cache through applyVisitor.
   */
  public FeedUnitCache(int maxSize, TrackedLruCache$Factory lruCacheFactory, Clock clock,
      GraphQLQuerySubscriber graphQLQuerySubscriber, BlueServiceOperationFactory blueServiceOperationFactory) {
    this.segments = lruCacheFactory.create(maxSize, "feed_unit_memory_cache");
  }

  /** Keeps the unit under its cache id, replacing what was there; a unit without one is not kept. */
  public final void put(FeedUnit feedUnit, String dedupKey) {
    String cacheId = feedUnit.getCacheId();
    // A unit with no cache id is dropped silently, so a caller cannot tell whether put kept
    // anything.
    if (cacheId == null) {
      return;
    }
    segments.put(cacheId, new FeedSegment(feedUnit, dedupKey, FeedUnitTagHelper.getTags(feedUnit)));
  }

  /** The entry kept under the cache id, else the one of a story whose id it is; null when none. */
  @Nullable
  public final FeedSegment getEntry(String id) {
    // The key lookup is cheap. On a miss, the scan below walks every held segment, so its cost
    // grows with the cache's size.
    FeedSegment segment = segments.get(id);
    if (segment != null) {
      return segment;
    }
    for (FeedSegment candidate : all()) {
      // Matches only story ids; other kinds of unit can be reached only by their cache id.
      if (candidate.feedUnit instanceof GraphQLStory && id.equals(((GraphQLStory) candidate.feedUnit).getId())) {
        return candidate;
      }
    }
    return null;
  }

  @Nullable
  public final FeedUnit getFeedUnit(String id) {
    FeedSegment segment = getEntry(id);
    return segment == null ? null : segment.feedUnit;
  }

  /** The story with this cache id, kept on its own or within a kept story (as a substory, say). */
  @Nullable
  public final GraphQLStory getStory(String cacheId) {
    // The key lookup answers only when the held unit is itself a story. Otherwise every held story
    // is searched, and the first match from findStory in snapshot order wins.
    FeedSegment segment = segments.get(cacheId);
    if (segment != null && segment.feedUnit instanceof GraphQLStory) {
      return (GraphQLStory) segment.feedUnit;
    }
    for (FeedSegment candidate : all()) {
      if (candidate.feedUnit instanceof GraphQLStory) {
        GraphQLStory found = ((GraphQLStory) candidate.feedUnit).findStory(cacheId);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The cache ids of the kept units that hold the model with this id. */
  public final ImmutableList<String> getFeedUnitIds(String feedUnitId) {
    ImmutableList.Builder<String> ids = ImmutableList.builder();
    for (FeedSegment segment : all()) {
      // Tags hold the ids of the models inside a unit, so one model id can name several units.
      // Example: a feedback id held by two stories yields both stories' cache ids.
      if (segment.tags.contains(feedUnitId)) {
        ids.add(segment.feedUnit.getCacheId());
      }
    }
    return ids.build();
  }

  /**
   * Hands the visitor each kept unit filed under one of its tags, and keeps the changed copy it
   * gives back under the same dedup key.
   */
  public final void applyVisitor(CacheVisitor cacheVisitor) {
    Set<String> tags = cacheVisitor.getTags();
    // A visitor that reports null tags reaches no unit here.
    if (tags == null) {
      return;
    }
    for (FeedSegment segment : all()) {
      // Example: a segment tagged {s1, f1} and a visitor tagged {f1} share f1, so the unit is
      // visited; a segment tagged {s2} is skipped.
      if (Collections.disjoint(segment.tags, tags)) {
        continue;
      }
      FeedUnit changed = cacheVisitor.visit(segment.feedUnit);
      // Compares by identity, so a visitor that returns the same instance leaves the segment
      // untouched. A new copy goes through put, which files it under its own cache id with freshly
      // collected tags, replacing the old segment when the ids agree.
      if (changed != segment.feedUnit) {
        put(changed, segment.dedupKey);
      }
    }
  }

  /** Drops the units that the link opens. */
  public final void evict(@Nullable String linkUrl) {
    if (linkUrl == null) {
      return;
    }
    for (FeedSegment segment : all()) {
      if (linkUrl.equals(segment.feedUnit.getFeedUnitUrlString())) {
        // Removes by the unit's cache id inside the loop, so every held unit whose link matches is
        // dropped, not just the first.
        segments.remove(segment.feedUnit.getCacheId());
      }
    }
  }

  /**
   * Keeps how many pixels of the unit still show (the unit count that the database partials keep
   * as the visible height); only units that can be hidden keep one.
   */
  public final void setUnitCount(String feedUnitId, int unitCount) {
    // Goes through getFeedUnit, so a story id works as well as a cache id. The unit is changed in
    // place, and no new segment is put.
    FeedUnit feedUnit = getFeedUnit(feedUnitId);
    if (feedUnit instanceof HideableUnit) {
      ((HideableUnit) feedUnit).setVisibleHeight(unitCount);
    }
  }

  public final void clear() {
    // Empties the whole LRU map at once.
    segments.evictAll();
  }

  public final void evictKeys(Collection<String> keys) {
    for (String key : keys) {
      // Each key is removed on its own, so keys that are not held and duplicate keys have no
      // further effect.
      segments.remove(key);
    }
  }

  /**
   * The values of the LRU cache's snapshot. Every scan above walks this collection, so their
   * results follow its order.
   */
  private Collection<FeedSegment> all() {
    return segments.snapshot().values();
  }
}
