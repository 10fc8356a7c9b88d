/*
 * Registers a deserializer for GraphQLAdTargetSpecification and builds, once at class
 * initialization, an unmodifiable table from five JSON keys to fields of the generated base.
 * Lookups check this table before the parent's.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLAdsTargetingGender;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the JSON keys of GraphQLAdTargetSpecification to its fields for the shared JSON deserializer.
 */
public class GraphQLAdTargetSpecificationDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registered before the map exists, so the constructor run here sees fieldNameToJsonFieldMap
    // as null.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLAdTargetSpecification.class, new GraphQLAdTargetSpecificationDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The only entry built with the two-argument jsonField, passing
      // GraphQLAdsTargetingGender.class alongside the field; the other four entries pass the field
      // alone.
      fields.put("genders", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecification.class.getDeclaredField("genders"), GraphQLAdsTargetingGender.class));
      fields.put("interests", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecification.class.getDeclaredField("interests")));
      fields.put("geo_locations", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecification.class.getDeclaredField("geoLocations")));
      fields.put("max_age", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecification.class.getDeclaredField("maxAge")));
      fields.put("min_age", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecification.class.getDeclaredField("minAge")));
    } catch (Exception e) {
      // A misspelled field name throws NoSuchFieldException, which propagate wraps, so the class
      // cannot initialize.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLAdTargetSpecificationDeserializer() {
    init(GraphQLAdTargetSpecification.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copies the keys into a new set, so callers may modify it without changing the shared table.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
