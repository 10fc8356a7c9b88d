package com.facebook.api.prefetch;

import javax.annotation.Nullable;

/** A model that a GraphQLPrefetchConsumer fetched, as its policy gave it. */
public class GraphQLPrefetchResult {
  /**
   * Whatever the policy's future produced, unchanged and possibly null.
   */
  @Nullable private final Object result;

  public GraphQLPrefetchResult(@Nullable Object result) {
    this.result = result;
  }

  @Nullable
  public Object getResult() {
    return result;
  }
}
