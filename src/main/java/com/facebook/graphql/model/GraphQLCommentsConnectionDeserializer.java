/*
 * Binds each JSON key of a comments connection to the reflected field it fills, and registers an
 * instance with GlobalAutoGenDeserializerCache when the class initializes. Lookups try the local
 * map first and fall back to FbJsonDeserializer for names it lacks.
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
 * Maps the JSON keys of GraphQLCommentsConnection to its fields for the shared JSON deserializer.
 */
public class GraphQLCommentsConnectionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Runs during class initialization, so the first use of this class both registers the instance
    // and builds the map below.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLCommentsConnection.class, new GraphQLCommentsConnectionDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("count", FbJsonField.jsonField(GraphQLCommentsConnection.class.getDeclaredField("count")));
      // The only entry given an extra class, naming GraphQLComment as the type to read for the
      // nodes values.
      fields.put("nodes", FbJsonField.jsonField(GraphQLCommentsConnection.class.getDeclaredField("nodes"), GraphQLComment.class));
      fields.put("page_info", FbJsonField.jsonField(GraphQLCommentsConnection.class.getDeclaredField("pageInfo")));
    } catch (Exception e) {
      // A renamed or removed field makes getDeclaredField throw; propagate rethrows it unchecked,
      // so class initialization fails.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLCommentsConnectionDeserializer() {
    init(GraphQLCommentsConnection.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
