/*
 * Builds the cache key from the query and a copy of the request params with latitude and longitude
 * removed. The request's own params are not modified. For example, two requests differing only in
 * latitude produce the same key.
 */
package com.facebook.composer.minutiae.protocol;

import com.facebook.graphql.executor.GraphQLCacheKeySerializer;
import com.facebook.graphql.executor.cache.KeyFactory;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryString;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache key of a taggable-suggestions-at-place typeahead request. The place id already fixes
 * where the suggestions come from, so the device's coordinates (which move a little between
 * keystrokes) are left out of the key; the activity, place and typed text stay in it.
 */
public class MinutiaeTypeaheadGraphQLCacheKeySerializer implements GraphQLCacheKeySerializer {
  private static final String LATITUDE_PARAM = "latitude";
  private static final String LONGITUDE_PARAM = "longitude";

  private final GraphQlQueryString query;
  private final GraphQlQueryParamSet params;

  public MinutiaeTypeaheadGraphQLCacheKeySerializer(
      GraphQlQueryString query, GraphQlQueryParamSet params) {
    this.query = query;
    this.params = params;
  }

  @Override
  public String getCacheKey(KeyFactory keyFactory) {
    // LinkedHashMap keeps the iteration order that getParams gave, so the remaining params reach
    // the key factory in that order.
    Map<String, Object> keyParams = new LinkedHashMap<String, Object>(params.getParams());
    keyParams.remove(LATITUDE_PARAM);
    keyParams.remove(LONGITUDE_PARAM);
    return keyFactory.createKey(query, new GraphQlQueryParamSet(keyParams));
  }
}
