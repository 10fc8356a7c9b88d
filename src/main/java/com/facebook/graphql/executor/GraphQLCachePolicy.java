/*
 * Each policy is two flags fixed at construction, and GraphQLQueryExecutor.run consults both:
 * readsCache gates the memory cache lookup and writesCache gates storing the answer. Several
 * constants carry identical flags, so code that must tell them apart compares by identity, as
 * GraphQLRequest.enableCache does with DEFAULT.
 */
package com.facebook.graphql.executor;

/**
 * How a GraphQL request uses the local cache: whether it may answer from the cache, and whether
 * the network's answer is written to it. Callers may define their own policy by subclassing.
 */
public class GraphQLCachePolicy {
  /** Cached data within the tolerated age, else the network. */
  public static final GraphQLCachePolicy DEFAULT = new GraphQLCachePolicy(true, true);
  /** Cached data of any age first, else the network. */
  public static final GraphQLCachePolicy CACHE_FIRST = new GraphQLCachePolicy(true, true);
  /** Cached data while the network result is fetched, which then fills the cache. */
  public static final GraphQLCachePolicy FETCH_AND_FILL = new GraphQLCachePolicy(false, true);
  /** The cache first, within the tolerated age, falling back to the network on a miss. */
  public static final GraphQLCachePolicy FULLY_CACHED = new GraphQLCachePolicy(true, true);
  /** Always the network; the cache is neither read nor written. */
  public static final GraphQLCachePolicy NETWORK_ONLY = new GraphQLCachePolicy(false, false);
  /** Cached data when present, even stale, else the network. */
  public static final GraphQLCachePolicy PREFER_CACHE = new GraphQLCachePolicy(true, true);
  /** The network, with the result written to the cache. */
  public static final GraphQLCachePolicy STANDARD = new GraphQLCachePolicy(false, true);

  private final boolean readsCache;
  private final boolean writesCache;

  /** A forced refresh: the network answers and its result replaces what the cache holds. */
  protected GraphQLCachePolicy() {
    // The two-flag constructor is private, so every subclass comes through here and gets a policy
    // that skips the cache read but still writes the server answer.
    this(false, true);
  }

  private GraphQLCachePolicy(boolean readsCache, boolean writesCache) {
    this.readsCache = readsCache;
    this.writesCache = writesCache;
  }

  /**
   * Both accessors are final, so a subclass cannot change a flag by overriding.
   */
  public final boolean readsCache() {
    return readsCache;
  }

  public final boolean writesCache() {
    return writesCache;
  }
}
