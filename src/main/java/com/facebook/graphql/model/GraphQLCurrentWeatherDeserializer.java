/*
 * Maps the weather JSON keys onto fields declared directly on GraphQLCurrentWeather and registers
 * an instance for that class with the global cache when this class initializes. Its map is named
 * FIELD_NAME_TO_JSON_FIELD_MAP, unlike the sibling deserializers, so code reading a sibling's
 * fieldNameToJsonFieldMap name can't reach it that way.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the JSON keys of GraphQLCurrentWeather to its fields for the shared JSON deserializer.
 */
public class GraphQLCurrentWeatherDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLCurrentWeather.class, new GraphQLCurrentWeatherDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField finds private fields too, but only those declared on
      // GraphQLCurrentWeather itself.
      fields.put("description", FbJsonField.jsonField(GraphQLCurrentWeather.class.getDeclaredField("description")));
      fields.put("high_today", FbJsonField.jsonField(GraphQLCurrentWeather.class.getDeclaredField("highToday")));
      fields.put("icon", FbJsonField.jsonField(GraphQLCurrentWeather.class.getDeclaredField("icon")));
      fields.put("low_today", FbJsonField.jsonField(GraphQLCurrentWeather.class.getDeclaredField("lowToday")));
      fields.put("temperature_quantity", FbJsonField.jsonField(GraphQLCurrentWeather.class.getDeclaredField("temperatureQuantity")));
      // The url key fills urlString.
      fields.put("url", FbJsonField.jsonField(GraphQLCurrentWeather.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public GraphQLCurrentWeatherDeserializer() {
    init(GraphQLCurrentWeather.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
    // Names outside these six go to the base lookup, and so does a null name, because the backing
    // HashMap allows null lookups.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a fresh mutable set holding these six keys plus the base's names.
    Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
