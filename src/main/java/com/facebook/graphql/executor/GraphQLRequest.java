/*
 * A mutable request whose setters return this, so it can be set up in one expression and then
 * handed to GraphQLQueryExecutor. cachePolicy and cacheProcessor steer run(), batchingEnabled
 * sends execute() to the pending batch, and getCacheKey names the cache entry.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.executor.cache.KeyFactory;
import com.facebook.graphql.executor.request.MutationRequest;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.facebook.graphql.query.TypedGraphQlQueryString;

/**
 * One GraphQL query to run: the query with its parameters, how it may use the cache, and how old
 * a cached answer may be.
 */
public class GraphQLRequest<T> {
  public final TypedGraphQlQueryString<T> query;
  /**
   * Starts as the query's own parameters. setParams replaces them, and both the default cache key
   * and the server call use whatever is held here.
   */
  public GraphQlQueryParamSet params;
  /**
   * enableCache replaces only this exact object.
   */
  public GraphQLCachePolicy cachePolicy = GraphQLCachePolicy.DEFAULT;
  /** Long.MAX_VALUE accepts a cached answer of any age. */
  public long maxCacheAgeMs = Long.MAX_VALUE;
  /** The parameter that carries the list of ids a batched request asks for. */
  public String batchParamName;
  /** The executor may run this request together with the other batching requests pending. */
  public boolean batchingEnabled;
  /** Decides which of the cached and server results is taken, and merges the taken one. */
  public GraphQLQueryExecutor$CacheProcessor<T> cacheProcessor;
  /** Makes the cache key in place of the query and all its parameters, when set. */
  public GraphQLCacheKeySerializer cacheKeySerializer;

  protected GraphQLRequest(TypedGraphQlQueryString<T> query) {
    this.query = query;
    this.params = query.getParams();
  }

  /**
   * A request for the query with the parameters set on it so far.
   */
  public static <T> GraphQLRequest<T> create(TypedGraphQlQueryString<T> query) {
    return new GraphQLRequest<T>(query);
  }

  public static <T> MutationRequest<T> createMutationRequest(TypedGraphQLMutationString<T> mutation) {
    return new MutationRequest<T>(mutation);
  }

  public GraphQLRequest<T> setCachePolicy(GraphQLCachePolicy cachePolicy) {
    this.cachePolicy = cachePolicy;
    return this;
  }

  /**
   * The oldest cached answer accepted, in seconds.
   */
  public GraphQLRequest<T> setMaxAge(long maxAgeSeconds) {
    // For example, 30 gives 30000; values above Long.MAX_VALUE / 1000 overflow the product.
    this.maxCacheAgeMs = maxAgeSeconds * 1000;
    return this;
  }

  /**
   * Lets the request answer from the cache (within its tolerated age) and fill it from the server;
   * a cache policy set on it before, such as a network fetch that fills the cache, stays.
   */
  public GraphQLRequest<T> enableCache() {
    // This is an identity check, so any other policy object is left unchanged, even one whose
    // flags equal DEFAULT's.
    if (this.cachePolicy == GraphQLCachePolicy.DEFAULT) {
      this.cachePolicy = GraphQLCachePolicy.FULLY_CACHED;
    }
    return this;
  }

  public GraphQLRequest<T> setBatchParamName(String batchParamName) {
    this.batchParamName = batchParamName;
    return this;
  }

  public GraphQLRequest<T> enableBatching() {
    this.batchingEnabled = true;
    return this;
  }

  public GraphQLRequest<T> setCacheProcessor(GraphQLQueryExecutor$CacheProcessor<T> cacheProcessor) {
    this.cacheProcessor = cacheProcessor;
    return this;
  }

  public GraphQLRequest<T> setCacheKeySerializer(GraphQLCacheKeySerializer cacheKeySerializer) {
    this.cacheKeySerializer = cacheKeySerializer;
    return this;
  }

  public GraphQLRequest<T> setParams(GraphQlQueryParamSet params) {
    this.params = params;
    return this;
  }

  public GraphQlQueryParamSet getQueryParams() {
    return params;
  }

  /**
   * The same query with the same parameters gives the same key, unless a cache key serializer
   * makes the key.
   */
  public String getCacheKey(KeyFactory keyFactory) {
    // The serializer sees only the key factory, so it must build its key from state it holds
    // itself.
    if (this.cacheKeySerializer != null) {
      return this.cacheKeySerializer.getCacheKey(keyFactory);
    }
    return keyFactory.createKey(this.query, this.params);
  }
}
