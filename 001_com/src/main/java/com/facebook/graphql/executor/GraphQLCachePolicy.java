package com.facebook.graphql.executor;

/**
 * How a GraphQL request uses the local cache.
 */
public enum GraphQLCachePolicy {
  /** Cached data within the tolerated age, else the network. */
  DEFAULT,
  /** Cached data of any age first, else the network. */
  CACHE_FIRST,
  /** Cached data while the network result is fetched, which then fills the cache. */
  FETCH_AND_FILL,
  /** The cache first, within the tolerated age, falling back to the network on a miss. */
  FULLY_CACHED,
  /** Always the network; the cache is neither read nor written. */
  NETWORK_ONLY,
  /** Cached data when present, even stale, else the network. */
  PREFER_CACHE,
  /** The network, with the result written to the cache. */
  STANDARD
}
