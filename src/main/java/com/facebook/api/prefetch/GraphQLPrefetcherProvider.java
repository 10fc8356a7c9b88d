package com.facebook.api.prefetch;

import com.facebook.inject.AbstractAssistedProvider;

/** Makes a GraphQLPrefetcher that fetches through the given policy. */
public class GraphQLPrefetcherProvider extends AbstractAssistedProvider<GraphQLPrefetcher> {
  /**
   * Each call makes a new prefetcher with its own queue and its own set of requested ids.
   */
  public final GraphQLPrefetcher get(GraphQLPrefetchPolicy policy) {
    return new GraphQLPrefetcher(policy);
  }
}
