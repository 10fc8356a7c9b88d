/*
 * Gives the shared JSON machinery its table for GraphQLLocation. Loading the class registers an
 * instance with the global cache and maps the keys latitude and longitude, by reflection, onto the
 * model's private fields of the same names. Lookups check this table first, then the base class.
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
 * Maps the JSON keys of GraphQLLocation to its fields for the shared JSON deserializer.
 */
public class GraphQLLocationDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLLocation.class, new GraphQLLocationDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("latitude", FbJsonField.jsonField(GraphQLLocation.class.getDeclaredField("latitude")));
      fields.put("longitude", FbJsonField.jsonField(GraphQLLocation.class.getDeclaredField("longitude")));
    } catch (Exception e) {
      // A missing field name makes class loading fail here rather than leave a partly filled
      // table.
      throw Throwables.propagate(e);
    }
    // Read-only, because every GraphQLLocation returns this same instance from
    // getGraphQLFieldNameToJsonFieldMap.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLLocationDeserializer() {
    init(GraphQLLocation.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    // Merged with the base class's keys into a new set that the caller owns.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
