/*
 * Binds the seven JSON keys of a digital good item to private fields of
 * GraphQLDigitalGoodFeedUnitItem, which the model also hands out through
 * getGraphQLFieldNameToJsonFieldMap. An instance is registered with the global cache when the
 * class initializes, and unknown keys fall back to FbJsonDeserializer.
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
 * Maps the JSON keys of GraphQLDigitalGoodFeedUnitItem to its fields for the shared JSON deserializer.
 */
public class GraphQLDigitalGoodFeedUnitItemDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLDigitalGoodFeedUnitItem.class, new GraphQLDigitalGoodFeedUnitItemDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Keys match the model's JsonProperty names; trackingCodes has no key because it is derived
      // from tracking.
      fields.put("name", FbJsonField.jsonField(GraphQLDigitalGoodFeedUnitItem.class.getDeclaredField("name")));
      fields.put("icon", FbJsonField.jsonField(GraphQLDigitalGoodFeedUnitItem.class.getDeclaredField("icon")));
      fields.put("body", FbJsonField.jsonField(GraphQLDigitalGoodFeedUnitItem.class.getDeclaredField("body")));
      // native_url fills nativeUrlString; renaming that field without updating this string makes
      // the lookup fail.
      fields.put("native_url", FbJsonField.jsonField(GraphQLDigitalGoodFeedUnitItem.class.getDeclaredField("nativeUrlString")));
      fields.put("star_rating", FbJsonField.jsonField(GraphQLDigitalGoodFeedUnitItem.class.getDeclaredField("starRating")));
      fields.put("sponsored_data", FbJsonField.jsonField(GraphQLDigitalGoodFeedUnitItem.class.getDeclaredField("sponsoredData")));
      fields.put("tracking", FbJsonField.jsonField(GraphQLDigitalGoodFeedUnitItem.class.getDeclaredField("tracking")));
    } catch (Exception e) {
      // That failure is a NoSuchFieldException, rethrown unchecked so class initialization fails.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLDigitalGoodFeedUnitItemDeserializer() {
    init(GraphQLDigitalGoodFeedUnitItem.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns the seven keys plus the base's names, in a new set the caller may change.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
