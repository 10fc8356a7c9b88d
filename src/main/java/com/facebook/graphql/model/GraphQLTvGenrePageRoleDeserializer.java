/*
 * Builds a table from each JSON key to the GraphQLTvGenrePageRole field it fills, once when the
 * class loads, and registers an instance with the global cache. getJsonField looks a key up in
 * this table before it asks the superclass, and getJsonFields reports the keys of both.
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
 * Maps the JSON keys of GraphQLTvGenrePageRole to its fields for the shared JSON deserializer.
 */
public class GraphQLTvGenrePageRoleDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonField;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLTvGenrePageRole.class, new GraphQLTvGenrePageRoleDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("id", FbJsonField.jsonField(GraphQLTvGenrePageRole.class.getDeclaredField("id")));
      // The key url fills the Java field urlString, so renaming that field means changing this
      // string too.
      fields.put("url", FbJsonField.jsonField(GraphQLTvGenrePageRole.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      // A missing field name makes getDeclaredField throw; rethrown unchecked here, it makes class
      // loading fail.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonField = Collections.unmodifiableMap(fields);
  }

  public GraphQLTvGenrePageRoleDeserializer() {
    init(GraphQLTvGenrePageRole.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonField.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonField.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
