/*
 * copyFrom reads every field of a unit, setValidItems replaces the map with an immutable copy, and
 * build writes the fields into a new unit, so every other field comes across unchanged.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Builds a PaginatedPeopleYouMayKnowFeedUnit from another one, so a cached unit can be given the
 * valid-items map that the client stored for it.
 */
public class PaginatedPeopleYouMayKnowFeedUnit$Builder {
  @Nullable private String cacheId;
  @Nullable private GraphQLTextWithEntities title;
  @Nullable private String urlString;
  @Nullable private List<GraphQLPeopleYouMayKnowFeedUnitItem> items;
  private long fetchTimeMs = -1L;
  /**
   * Defaults to an empty map, which shows every person.
   */
  private ImmutableMap<String, Boolean> validItems = ImmutableMap.of();

  public PaginatedPeopleYouMayKnowFeedUnit$Builder copyFrom(PaginatedPeopleYouMayKnowFeedUnit unit) {
    cacheId = unit.cacheId;
    title = unit.title;
    urlString = unit.urlString;
    // The item list is shared with the source unit, not copied.
    items = unit.items;
    fetchTimeMs = unit.fetchTimeMs;
    validItems = unit.validItems;
    return this;
  }

  public PaginatedPeopleYouMayKnowFeedUnit$Builder setValidItems(Map<String, Boolean> validItems) {
    // Copied, so later changes to the caller's map do not reach the built unit;
    // ImmutableMap.copyOf rejects null keys or values.
    this.validItems = ImmutableMap.copyOf(validItems);
    return this;
  }

  public PaginatedPeopleYouMayKnowFeedUnit build() {
    PaginatedPeopleYouMayKnowFeedUnit unit = new PaginatedPeopleYouMayKnowFeedUnit();
    unit.cacheId = cacheId;
    unit.title = title;
    unit.urlString = urlString;
    unit.items = items;
    unit.fetchTimeMs = fetchTimeMs;
    unit.validItems = validItems;
    return unit;
  }
}
