/*
 * Maps each model class to its generated deserializer in a concurrent map. register,
 * registerDeserializer and put are three entry points to the same insertion, and the last
 * deserializer registered for a class wins.
 */
package com.facebook.common.json;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The generated deserializers, by model class. Each generated deserializer registers itself when
 * its class loads.
 */
public final class GlobalAutoGenDeserializerCache {
  /**
   * ConcurrentHashMap, because registration can come from class loading on any thread; it also
   * rejects null keys and values with NullPointerException.
   */
  private static final Map<Class<?>, JsonDeserializer<?>> deserializers =
      new ConcurrentHashMap<Class<?>, JsonDeserializer<?>>();

  private GlobalAutoGenDeserializerCache() {
  }

  public static void register(Class<?> modelClass, JsonDeserializer<?> deserializer) {
    deserializers.put(modelClass, deserializer);
  }

  public static void registerDeserializer(Class<?> modelClass, JsonDeserializer<?> deserializer) {
    register(modelClass, deserializer);
  }

  /**
   * Alias of register.
   */
  public static void put(Class<?> modelClass, JsonDeserializer<?> deserializer) {
    register(modelClass, deserializer);
  }
}
