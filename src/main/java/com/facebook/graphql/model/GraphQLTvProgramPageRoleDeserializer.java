/*
 * Uses the same scheme for GraphQLTvProgramPageRole with five keys. The static block registers an
 * instance with the global cache and builds a fixed key-to-field table. getJsonField prefers that
 * table and otherwise defers to the superclass, and getJsonFields returns the union of both key
 * sets in a new set.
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
 * Maps the JSON keys of GraphQLTvProgramPageRole to its fields for the shared JSON deserializer.
 */
public class GraphQLTvProgramPageRoleDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLTvProgramPageRole.class, new GraphQLTvProgramPageRoleDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Only creators passes GraphQLPage as an extra class, as the connection deserializers do for
      // nodes; the genre and writer fields pass none.
      fields.put("creators", FbJsonField.jsonField(GraphQLTvProgramPageRole.class.getDeclaredField("creators"), GraphQLPage.class));
      fields.put("id", FbJsonField.jsonField(GraphQLTvProgramPageRole.class.getDeclaredField("id")));
      fields.put("tv_program_genres", FbJsonField.jsonField(GraphQLTvProgramPageRole.class.getDeclaredField("tvProgramGenres")));
      fields.put("tv_program_writers", FbJsonField.jsonField(GraphQLTvProgramPageRole.class.getDeclaredField("tvProgramWriters")));
      // The JSON key and the Java field name differ here: url against urlString.
      fields.put("url", FbJsonField.jsonField(GraphQLTvProgramPageRole.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLTvProgramPageRoleDeserializer() {
    init(GraphQLTvProgramPageRole.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // For example, "creators" returns its entry here, while a key absent from the table, such as
    // "name", goes to the superclass.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
