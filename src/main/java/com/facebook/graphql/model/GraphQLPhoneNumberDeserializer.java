/*
 * Maps three JSON keys for the display, national and universal number forms onto fields of the
 * generated phone-number base, and sends every other key to the superclass. The static block runs
 * once, at class initialization: it registers an instance globally, then builds the map and makes
 * it unmodifiable.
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
 * Maps the JSON keys of GraphQLPhoneNumber to its fields for the shared JSON deserializer.
 */
public class GraphQLPhoneNumberDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPhoneNumber.class, new GraphQLPhoneNumberDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The fields come from GeneratedGraphQLPhoneNumber, since getDeclaredField finds only fields
      // declared on that exact class. An absent name throws, and Throwables.propagate rethrows it
      // unchecked, so class initialization fails.
      fields.put("display_number", FbJsonField.jsonField(GeneratedGraphQLPhoneNumber.class.getDeclaredField("displayNumber")));
      fields.put("national_number", FbJsonField.jsonField(GeneratedGraphQLPhoneNumber.class.getDeclaredField("nationalNumber")));
      fields.put("universal_number", FbJsonField.jsonField(GeneratedGraphQLPhoneNumber.class.getDeclaredField("universalNumber")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPhoneNumberDeserializer() {
    init(GraphQLPhoneNumber.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // For example, national_number returns the nationalNumber field; a key missing here, or a null
    // name, falls to the superclass.
    FbJsonField field = fieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Returns a new set joining the three keys with the base's key names.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
