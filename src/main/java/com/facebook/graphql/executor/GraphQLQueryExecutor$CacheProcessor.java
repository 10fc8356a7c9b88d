/*
 * GraphQLQueryExecutor.run calls acceptCachedResult on a cache hit and acceptServerResult on a
 * fresh answer. It passes whichever result it keeps to mergeResult before returning it.
 */
package com.facebook.graphql.executor;

import java.util.Set;

/**
 * Decides for one request whether a server or cached result is taken, and merges a taken result
 * with what is already known. The field names are the model fields it covers.
 */
public interface GraphQLQueryExecutor$CacheProcessor<T> {
  boolean acceptServerResult(GraphQLResult<T> result);

  boolean acceptCachedResult(GraphQLResult<T> result);

  GraphQLResult<T> mergeResult(GraphQLResult<T> result);

  Set<String> getFieldNames();
}
