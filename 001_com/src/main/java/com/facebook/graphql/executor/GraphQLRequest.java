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
  public GraphQlQueryParamSet params;
  public GraphQLCachePolicy cachePolicy = GraphQLCachePolicy.DEFAULT;
  /** Long.MAX_VALUE accepts a cached answer of any age. */
  public long maxCacheAgeMs = Long.MAX_VALUE;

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
    this.maxCacheAgeMs = maxAgeSeconds * 1000;
    return this;
  }

  public GraphQLRequest<T> setParams(GraphQlQueryParamSet params) {
    this.params = params;
    return this;
  }

  /**
   * The same query with the same parameters gives the same key.
   */
  public String getCacheKey(KeyFactory keyFactory) {
    return keyFactory.createKey(this.query, this.params);
  }
}
