/*
 * Tells the shared JSON reader which field of GraphQLProfile each JSON key fills. When the class
 * loads, it registers one instance in the global cache and then builds a fixed, read-only map of
 * seven keys. getJsonField checks that map first and hands any other name to the base class.
 * getJsonFields reports the union of both sets of names.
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
 * Maps the JSON keys of GraphQLProfile to its fields for the shared JSON deserializer.
 */
public class GraphQLProfileDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLProfile.class, new GraphQLProfileDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField sees only fields declared on GraphQLProfile itself, not inherited ones,
      // so a missing or renamed field makes the whole class fail to load.
      fields.put("id", FbJsonField.jsonField(GraphQLProfile.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GraphQLProfile.class.getDeclaredField("name")));
      fields.put("profile_picture", FbJsonField.jsonField(GraphQLProfile.class.getDeclaredField("profilePicture")));
      fields.put("is_verified", FbJsonField.jsonField(GraphQLProfile.class.getDeclaredField("isVerified")));
      fields.put("__type__", FbJsonField.jsonField(GraphQLProfile.class.getDeclaredField("objectType")));
      fields.put("page", FbJsonField.jsonField(GraphQLProfile.class.getDeclaredField("page")));
      fields.put("friendship_status", FbJsonField.jsonField(GraphQLProfile.class.getDeclaredField("friendshipStatus")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLProfileDeserializer() {
    init(GraphQLProfile.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key in the map wins; any other key, such as one the profile does not list, goes to the
    // base lookup instead.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
