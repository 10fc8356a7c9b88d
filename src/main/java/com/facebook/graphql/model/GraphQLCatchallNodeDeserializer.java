/*
 * Deserializer for catch-all nodes that reuses the node deserializer's key map, so the two read
 * the same JSON keys into the same fields; lookups not in that map fall back to the parent
 * deserializer.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

/**
 * Reads GraphQLCatchallNode from JSON with the keys and fields of GraphQLNode, its base.
 */
public class GraphQLCatchallNodeDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLCatchallNode.class, new GraphQLCatchallNodeDeserializer());
    // The same map object is shared, not copied. Reading this static field first initializes
    // GraphQLNodeDeserializer, so its map is built before this one is assigned.
    fieldNameToJsonFieldMap = GraphQLNodeDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLCatchallNodeDeserializer() {
    init(GraphQLCatchallNode.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys the node map lacks go to the parent's lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A fresh set of the node keys plus the parent's, safe for the caller to change.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
