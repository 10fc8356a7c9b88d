/*
 * Supplies FeedUnitCache with each unit's tag set by delegating to
 * GraphQLResponseParser.collectTags. Cached units are therefore tagged the same way as fetched
 * GraphQL results.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.graphql.executor.GraphQLResponseParser;
import com.facebook.graphql.model.FeedUnit;

import java.util.Set;

/**
 * The tags a cached feed unit is filed under: the primary keys of the models it holds, the same
 * tags a fetched GraphQL result gets, so a change to one of those models reaches the unit.
 */
public final class FeedUnitTagHelper {
  /**
   * Not instantiable; only the static method is used.
   */
  private FeedUnitTagHelper() {
  }

  public static Set<String> getTags(FeedUnit feedUnit) {
    return GraphQLResponseParser.collectTags(feedUnit);
  }
}
