/*
 * Maps the one JSON key "edges" to the edges field declared on the Generated base, whose elements
 * are read as GraphQLPrivacyOptionsContentEdge. One instance is registered in the global cache
 * when the class first loads. Lookups try this map first and fall back to FbJsonDeserializer for
 * any other key.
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
 * Maps the JSON keys of GraphQLPrivacyOptionsContentConnection to its fields for the shared JSON deserializer.
 */
public class GraphQLPrivacyOptionsContentConnectionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap;

  static {
    // Runs inside the static block before fieldMap is assigned, so fieldMap is still null while
    // this constructor and init run.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPrivacyOptionsContentConnection.class, new GraphQLPrivacyOptionsContentConnectionDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The field is looked up on the Generated base, where it is declared. A renamed field throws
      // NoSuchFieldException, and the propagated error fails class loading.
      fields.put("edges", FbJsonField.jsonField(GeneratedGraphQLPrivacyOptionsContentConnection.class.getDeclaredField("edges"), GraphQLPrivacyOptionsContentEdge.class));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPrivacyOptionsContentConnectionDeserializer() {
    init(GraphQLPrivacyOptionsContentConnection.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Returns a fresh mutable set on each call, so a caller can change it without touching fieldMap.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
