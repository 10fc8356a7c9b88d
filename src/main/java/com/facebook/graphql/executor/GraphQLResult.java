/*
 * An immutable value that the executor passes to callers, the memory cache and subscriptions. Its
 * tags and model ids are the sets that a cache visitor's tags are matched against to choose which
 * subscribed results to revisit.
 */
package com.facebook.graphql.executor;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * The data of a GraphQL query, with where it came from, when the client got it, the tags of the
 * query, and the ids of the models it holds (so updates to them can be routed to it).
 */
public class GraphQLResult<T> {
  @Nullable public final T data;
  public final DataFreshnessResult freshness;
  public final long clientTimeMs;
  public final ImmutableSet<String> tags;
  private final ImmutableSet<String> modelIds;

  /**
   * Tags and model ids both start empty.
   */
  public GraphQLResult(@Nullable T data, DataFreshnessResult freshness, long clientTimeMs) {
    this(data, freshness, clientTimeMs, null, null);
  }

  public GraphQLResult(@Nullable T data, DataFreshnessResult freshness, long clientTimeMs, @Nullable Set<String> tags, @Nullable Set<String> modelIds) {
    this.data = data;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
    // Null becomes an empty set, so readers can intersect these sets without a null check.
    this.tags = tags == null ? ImmutableSet.<String>of() : ImmutableSet.copyOf(tags);
    this.modelIds = modelIds == null ? ImmutableSet.<String>of() : ImmutableSet.copyOf(modelIds);
  }

  @Nullable
  public final T getData() {
    return this.data;
  }

  public final DataFreshnessResult getFreshness() {
    return this.freshness;
  }

  public final long getClientTimeMs() {
    return this.clientTimeMs;
  }

  public final ImmutableSet<String> getTags() {
    return this.tags;
  }

  public final ImmutableSet<String> getModelIds() {
    return this.modelIds;
  }

  /**
   * The results one by one: a query for several nodes answers with them by id (a map) or as a
   * list; any other query with its one result. A result may be null (a node that was not found).
   */
  public final List<Object> getResults() {
    if (this.data == null) {
      return Collections.emptyList();
    }
    Collection<?> results;
    // The map case comes first, so a nodes query's id-to-node map yields its values in iteration
    // order, which for the parser's LinkedHashMap is the answer's order.
    if (this.data instanceof Map) {
      results = ((Map<?, ?>) this.data).values();
    } else if (this.data instanceof Collection) {
      results = (Collection<?>) this.data;
    } else {
      return Collections.<Object>singletonList(this.data);
    }
    // The list is a snapshot, so later changes to a mutable data collection don't show in it, and
    // callers can't modify it.
    return Collections.unmodifiableList(new ArrayList<Object>(results));
  }
}
