/*
 * Collects the fields for a PaginatedPYMKFeedUnitPartial, whose constructor reads them from the
 * package-private fields; each setter returns the builder so calls can be chained. type starts as
 * the class's type name and validItems starts empty, so a map that is never set is empty rather
 * than null.
 */
package com.facebook.api.feedcache.db;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Mutable builder for PaginatedPYMKFeedUnitPartial: the unit's type, id and fetch time, and which
 * of its suggestion items are valid.
 */
public class PaginatedPYMKFeedUnitPartial$Builder {
  String type;
  String id;
  long fetchTimeMs;
  Map<String, Boolean> validItems;

  public PaginatedPYMKFeedUnitPartial$Builder() {
    this.type = PaginatedPYMKFeedUnitPartial.typeName;
    this.validItems = ImmutableMap.of();
  }

  public final PaginatedPYMKFeedUnitPartial$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final PaginatedPYMKFeedUnitPartial$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  public final PaginatedPYMKFeedUnitPartial$Builder setValidItems(Map<String, Boolean> validItems) {
    // copyOf takes a snapshot, so later changes to the caller's map do not reach the partial. A
    // null map, or a null key or value, throws NullPointerException.
    this.validItems = ImmutableMap.copyOf(validItems);
    return this;
  }

  /**
   * Copies every stored field, so merge can start from the fresher partial.
   */
  public final PaginatedPYMKFeedUnitPartial$Builder copyFrom(PaginatedPYMKFeedUnitPartial partial) {
    this.type = partial.getType();
    this.id = partial.getCacheId();
    this.fetchTimeMs = partial.getFetchTimeMs();
    // The partial's map is taken as it is, without copyOf.
    this.validItems = partial.getValidItems();
    return this;
  }

  public final PaginatedPYMKFeedUnitPartial build() {
    return new PaginatedPYMKFeedUnitPartial(this);
  }
}
