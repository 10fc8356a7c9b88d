/*
 * GraphQLSubscriptionHolder uses it as from(result).setData(...).setTags(...).build() to make a
 * changed copy, while freshness, client time and model ids carry over from the source.
 */
package com.facebook.graphql.executor;

import com.facebook.fbservice.results.DataFreshnessResult;

import java.util.Set;

/**
 * Copies a result and replaces its data, keeping its freshness, time, tags and model ids.
 */
public class GraphQLResult$Builder<T> {
  private T data;
  public DataFreshnessResult freshness;
  private long clientTimeMs;
  private Set<String> tags;
  private Set<String> modelIds;

  public static <T> GraphQLResult$Builder<T> from(GraphQLResult<T> result) {
    GraphQLResult$Builder<T> builder = new GraphQLResult$Builder<T>();
    builder.data = result.getData();
    builder.freshness = result.getFreshness();
    builder.clientTimeMs = result.clientTimeMs;
    builder.tags = result.getTags();
    builder.modelIds = result.getModelIds();
    return builder;
  }

  public final GraphQLResult$Builder<T> setData(T data) {
    this.data = data;
    return this;
  }

  public final GraphQLResult$Builder<T> setTags(Set<String> tags) {
    this.tags = tags;
    return this;
  }

  /**
   * The GraphQLResult constructor turns null tags or model ids into empty sets and copies the
   * others into immutable sets.
   */
  public final GraphQLResult<T> build() {
    return new GraphQLResult<T>(this.data, this.freshness, this.clientTimeMs, this.tags, this.modelIds);
  }
}
