/*
 * GraphQLRequest.getCacheKey calls this in place of its default key whenever a serializer is set,
 * passing only the key factory.
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.executor.cache.KeyFactory;

/**
 * Makes the cache key of a request in its own way, e.g. leaving out parameters that change
 * between requests without changing the answer.
 */
public interface GraphQLCacheKeySerializer {
  String getCacheKey(KeyFactory keyFactory);
}
