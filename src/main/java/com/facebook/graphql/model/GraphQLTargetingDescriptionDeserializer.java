/*
 * On first class initialization it registers an instance for GraphQLTargetingDescription in the
 * global cache. It then builds an unmodifiable map from the JSON keys content and
 * targeting_descriptors to fields found by reflection. getJsonField checks that map before the
 * base lookup, and getJsonFields reports the union of both.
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
 * Maps the JSON keys of GraphQLTargetingDescription to its fields for the shared JSON deserializer.
 */
public class GraphQLTargetingDescriptionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLTargetingDescription.class, new GraphQLTargetingDescriptionDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField sees only fields declared on the class itself, so the base class that
      // declares them is named, not the subclass. The JSON key and the Java name can differ, as
      // with targeting_descriptors and targetingDescriptors.
      fields.put("content", FbJsonField.jsonField(GeneratedGraphQLTargetingDescription.class.getDeclaredField("content")));
      fields.put("targeting_descriptors", FbJsonField.jsonField(GeneratedGraphQLTargetingDescription.class.getDeclaredField("targetingDescriptors")));
    } catch (Exception e) {
      // A missing field, for example after a rename in the base class, leaves the static
      // initializer with an unchecked exception, so initializing this class fails with
      // ExceptionInInitializerError.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLTargetingDescriptionDeserializer() {
    init(GraphQLTargetingDescription.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key in the map wins; any other name goes to the base lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    // A new mutable set each call, holding content and targeting_descriptors plus the base's
    // names.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
