/*
 * Wraps one FbObjectMapper given at construction. GraphQLFlatCacheReader and
 * GraphQLFlatCacheWriter each take an instance.
 */
package com.facebook.graphql.flatcache;

import com.facebook.common.json.FbObjectMapper;

/**
 * Holds the mapper with which the flat cache stores a model's field values as JSON text.
 */
public class JsonBlobStorage {
  private final FbObjectMapper objectMapper;

  public JsonBlobStorage(FbObjectMapper objectMapper) {
    this.objectMapper = objectMapper;
  }
}
