/*
 * Holds one cached feed unit with its edge's dedup key and its tag set. All three are fixed at
 * construction, so changing the unit means putting a new segment.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.graphql.model.FeedUnit;

import java.util.Set;

/**
 * One feed unit as FeedUnitCache keeps it: the unit, the dedup key of the edge it came on (kept
 * when the unit is replaced by a changed copy), and the tags (ids of the models it holds) that a
 * cache visitor's change reaches it by.
 */
public final class FeedSegment {
  public final FeedUnit feedUnit;
  public final String dedupKey;
  /**
   * Package-private; FeedUnitCache reads it to match visitors and model ids against the unit.
   */
  final Set<String> tags;

  FeedSegment(FeedUnit feedUnit, String dedupKey, Set<String> tags) {
    this.feedUnit = feedUnit;
    this.dedupKey = dedupKey;
    this.tags = tags;
  }
}
