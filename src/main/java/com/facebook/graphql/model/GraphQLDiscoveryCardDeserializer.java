/*
 * Maps nine discovery card JSON keys to fields declared on GraphQLDiscoveryCard and registers a
 * deserializer for that class with the global cache during class initialization. The map here is
 * named jsonFieldMap, unlike its siblings, so code naming a sibling's field can't read it by that
 * name.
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
 * Maps the JSON keys of GraphQLDiscoveryCard to its fields for the shared JSON deserializer.
 */
public class GraphQLDiscoveryCardDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLDiscoveryCard.class, new GraphQLDiscoveryCardDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField reaches private fields but not inherited ones, so each of these must be
      // declared on GraphQLDiscoveryCard itself.
      fields.put("cover_photo", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("coverPhoto")));
      fields.put("icon_image", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("iconImage")));
      fields.put("id", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("id")));
      fields.put("short_summary", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("shortSummary")));
      fields.put("subtitle", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("subtitle")));
      fields.put("summary", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("summary")));
      fields.put("title", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("title")));
      fields.put("token", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("token")));
      // url fills urlString; every other key is the snake_case form of its field.
      fields.put("url", FbJsonField.jsonField(GraphQLDiscoveryCard.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLDiscoveryCardDeserializer() {
    // Sets up the base for GraphQLDiscoveryCard; the static block makes one instance for
    // registration.
    init(GraphQLDiscoveryCard.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Unmatched names defer to FbJsonDeserializer.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns the nine keys plus the base's names, with duplicates merged.
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
