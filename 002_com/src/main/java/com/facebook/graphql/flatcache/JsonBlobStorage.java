package com.facebook.graphql.flatcache;

import com.facebook.common.json.FbObjectMapper;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Turns a field value into the JSON text stored in its column, and back.
 */
public class JsonBlobStorage {
  private final FbObjectMapper objectMapper;

  public JsonBlobStorage(FbObjectMapper objectMapper) {
    this.objectMapper = objectMapper;
  }

  public String write(Object value) throws IOException {
    return objectMapper.writeJson(value);
  }

  @Nullable
  public <T> T read(@Nullable String json, Class<T> type) {
    return objectMapper.readJson(json, type);
  }
}
