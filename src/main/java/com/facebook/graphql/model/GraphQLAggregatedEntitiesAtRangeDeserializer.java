/*
 * As the class loads, registers an instance in the global cache and builds an unmodifiable table
 * from the four JSON keys to fields of GraphQLAggregatedEntitiesAtRange, which the model's
 * getGraphQLFieldNameToJsonFieldMap hands out. Lookups try that table before the base
 * deserializer.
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
 * Maps the JSON keys of GraphQLAggregatedEntitiesAtRange to its fields for the shared JSON deserializer.
 */
public class GraphQLAggregatedEntitiesAtRangeDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLAggregatedEntitiesAtRange.class, new GraphQLAggregatedEntitiesAtRangeDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // These fields are declared on the concrete class itself, so getDeclaredField is called on
      // it rather than on a generated base.
      fields.put("end", FbJsonField.jsonField(GraphQLAggregatedEntitiesAtRange.class.getDeclaredField("end")));
      // The extra argument names GraphQLEntity as the type of the list's elements.
      fields.put("entities", FbJsonField.jsonField(GraphQLAggregatedEntitiesAtRange.class.getDeclaredField("entities"), GraphQLEntity.class));
      fields.put("start", FbJsonField.jsonField(GraphQLAggregatedEntitiesAtRange.class.getDeclaredField("start")));
      fields.put("count", FbJsonField.jsonField(GraphQLAggregatedEntitiesAtRange.class.getDeclaredField("count")));
    } catch (Exception e) {
      // Reflection failures leave the static block unchecked, and the class fails to initialize.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLAggregatedEntitiesAtRangeDeserializer() {
    init(GraphQLAggregatedEntitiesAtRange.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys outside the table are resolved by super.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
