/*
 * Declares the in-memory result cache: results are stored and fetched per request and dropped by
 * tag. visitCache and applyVisitor hand cached entries to a CacheVisitor, and applyVisitor also
 * returns a map of results keyed by string.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.iface.CacheVisitor;

import java.util.Map;
import java.util.Set;

/**
 * The results of GraphQL requests kept in memory, by request, with the tags that invalidate them.
 */
public interface GraphQLMemoryCache {
  <T> GraphQLResult<T> get(GraphQLRequest<T> request);

  <T> void put(GraphQLRequest<T> request, GraphQLResult<T> result);

  void invalidate(Set<String> tags);

  void visitCache(CacheVisitor visitor);

  Map<String, GraphQLResult> applyVisitor(CacheVisitor visitor);

  void clearAll();
}
