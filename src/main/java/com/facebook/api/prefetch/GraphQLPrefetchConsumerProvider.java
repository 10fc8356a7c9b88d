package com.facebook.api.prefetch;

import com.facebook.inject.AbstractAssistedProvider;

/** Makes a GraphQLPrefetchConsumer that fetches through the given policy. */
public class GraphQLPrefetchConsumerProvider extends AbstractAssistedProvider<GraphQLPrefetchConsumer> {
  /**
   * A new consumer on every call; consumers share nothing, so each tracks only its own in-flight
   * fetch.
   */
  public final GraphQLPrefetchConsumer get(GraphQLPrefetchPolicy policy) {
    return new GraphQLPrefetchConsumer(policy);
  }
}
