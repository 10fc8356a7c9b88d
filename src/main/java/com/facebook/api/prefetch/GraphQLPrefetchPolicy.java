package com.facebook.api.prefetch;

import com.google.common.util.concurrent.ListenableFuture;

/** How a kind of model is fetched by its id for a GraphQLPrefetchConsumer. */
public abstract class GraphQLPrefetchPolicy {
  /**
   * The consumer wraps the future's value in a result; the prefetcher only waits for completion.
   */
  public abstract ListenableFuture<?> fetch(String id);
}
