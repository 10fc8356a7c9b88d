/*
 * Tells the shared JSON deserializer which GraphQLImage field each JSON key fills. The static
 * block registers an instance for GraphQLImage, then builds an unmodifiable table from seven keys.
 * getJsonField answers from that table first, and getJsonFields lists its keys together with the
 * base class's.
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
 * Maps the JSON keys of GraphQLImage to its fields for the shared JSON deserializer.
 */
public class GraphQLImageDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLImage.class, new GraphQLImageDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Fields are looked up on GraphQLImage itself, because getDeclaredField does not search
      // superclasses.
      fields.put("height", FbJsonField.jsonField(GraphQLImage.class.getDeclaredField("height")));
      fields.put("name", FbJsonField.jsonField(GraphQLImage.class.getDeclaredField("name")));
      fields.put("scale", FbJsonField.jsonField(GraphQLImage.class.getDeclaredField("scale")));
      fields.put("uri", FbJsonField.jsonField(GraphQLImage.class.getDeclaredField("uri")));
      fields.put("width", FbJsonField.jsonField(GraphQLImage.class.getDeclaredField("width")));
      // JSON keys and Java names can differ: the key is_scalable fills the field isScalable, and
      // is_full_width fills isFullWidth.
      fields.put("is_scalable", FbJsonField.jsonField(GraphQLImage.class.getDeclaredField("isScalable")));
      fields.put("is_full_width", FbJsonField.jsonField(GraphQLImage.class.getDeclaredField("isFullWidth")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLImageDeserializer() {
    init(GraphQLImage.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A null lookup, as for any key outside these seven, falls back to FbJsonDeserializer's own
    // resolution.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
