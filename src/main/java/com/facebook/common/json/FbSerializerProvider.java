/*
 * Keeps a concurrent map from model class to serializer, which generated serializers fill by
 * calling register; a later registration for the same class replaces the earlier one.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The generated serializers, by model class. Each generated serializer registers itself when its
 * class loads.
 */
public final class FbSerializerProvider {
  /**
   * ConcurrentHashMap rejects null keys and values, so a null class or serializer throws
   * NullPointerException.
   */
  private static final Map<Class<?>, JsonSerializer<?>> serializers =
      new ConcurrentHashMap<Class<?>, JsonSerializer<?>>();

  private FbSerializerProvider() {
  }

  public static void register(Class<?> modelClass, JsonSerializer<?> serializer) {
    serializers.put(modelClass, serializer);
  }

  /**
   * Alias of register; both names write the same map.
   */
  public static void registerSerializer(Class<?> modelClass, JsonSerializer<?> serializer) {
    register(modelClass, serializer);
  }
}
