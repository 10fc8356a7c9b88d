/*
 * Registers a deserializer for GraphQLDiscoveryCardItem and builds, once per class load, a
 * read-only table from each JSON key to the reflected model field that the shared
 * FbJsonDeserializer fills. getJsonField looks in that table first and falls back to the base
 * class for any other key. getJsonFields reports the union of both key sets.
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
 * Maps the JSON keys of GraphQLDiscoveryCardItem to its fields for the shared JSON deserializer.
 */
public class GraphQLDiscoveryCardItemDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    // Registration runs inside static initialization, so loading this class is enough to put the
    // instance in the global cache.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLDiscoveryCardItem.class, new GraphQLDiscoveryCardItemDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("id", FbJsonField.jsonField(GraphQLDiscoveryCardItem.class.getDeclaredField("id")));
      fields.put("node", FbJsonField.jsonField(GraphQLDiscoveryCardItem.class.getDeclaredField("node")));
      fields.put("recommendation_reason", FbJsonField.jsonField(GraphQLDiscoveryCardItem.class.getDeclaredField("recommendationReason")));
      fields.put("subtitle", FbJsonField.jsonField(GraphQLDiscoveryCardItem.class.getDeclaredField("subtitle")));
      // The JSON key url fills the field urlString, so keys and field names need not match. If a
      // field is renamed, getDeclaredField fails here.
      fields.put("url", FbJsonField.jsonField(GraphQLDiscoveryCardItem.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      // A missing field raises a checked NoSuchFieldException, which is rethrown unchecked. Class
      // initialization then fails instead of leaving a partial table.
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLDiscoveryCardItemDeserializer() {
    init(GraphQLDiscoveryCardItem.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Keys this model does not declare are handed to FbJsonDeserializer.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copying into a new mutable set lets the base keys be added without touching the unmodifiable
    // map. A key present in both sets appears once.
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
