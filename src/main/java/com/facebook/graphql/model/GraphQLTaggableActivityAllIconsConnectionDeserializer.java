/*
 * Registers a deserializer for GraphQLTaggableActivityAllIconsConnection when the class
 * initializes and maps its single JSON key, count. Other keys and the full key list also draw on
 * FbJsonDeserializer.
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
 * Maps the JSON keys of GraphQLTaggableActivityAllIconsConnection to its fields for the shared JSON deserializer.
 */
public class GraphQLTaggableActivityAllIconsConnectionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLTaggableActivityAllIconsConnection.class, new GraphQLTaggableActivityAllIconsConnectionDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The field is looked up on GeneratedGraphQLTaggableActivityAllIconsConnection because
      // getDeclaredField does not search superclasses, and the concrete class declares no fields.
      fields.put("count", FbJsonField.jsonField(GeneratedGraphQLTaggableActivityAllIconsConnection.class.getDeclaredField("count")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // A read-only view; a put through this field throws UnsupportedOperationException.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLTaggableActivityAllIconsConnectionDeserializer() {
    init(GraphQLTaggableActivityAllIconsConnection.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new set is built on each call, so callers may change it without touching the map; a key
    // found in both sources appears once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
