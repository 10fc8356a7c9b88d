/*
 * Registers a deserializer for GraphQLAdTargetSpecificationGeoLocation and builds, once at class
 * initialization, an unmodifiable table from seven JSON keys to fields declared on the generated
 * base. getJsonField consults that table and falls back to the parent, while getJsonFields merges
 * both key sets.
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
 * Maps the JSON keys of GraphQLAdTargetSpecificationGeoLocation to its fields for the shared JSON deserializer.
 */
public class GraphQLAdTargetSpecificationGeoLocationDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The constructor runs here, during static initialization, while fieldNameToJsonFieldMap is
    // still null.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLAdTargetSpecificationGeoLocation.class, new GraphQLAdTargetSpecificationGeoLocationDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("country_code", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecificationGeoLocation.class.getDeclaredField("countryCode")));
      fields.put("key", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecificationGeoLocation.class.getDeclaredField("key")));
      // location_type and type, a few entries below, are separate keys that fill separate fields,
      // locationType and type.
      fields.put("location_type", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecificationGeoLocation.class.getDeclaredField("locationType")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecificationGeoLocation.class.getDeclaredField("name")));
      fields.put("region_key", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecificationGeoLocation.class.getDeclaredField("regionKey")));
      fields.put("type", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecificationGeoLocation.class.getDeclaredField("type")));
      // bounding_box fills boundingBox; like every entry, it is found by exact name through
      // getDeclaredField, which ignores inherited fields.
      fields.put("bounding_box", FbJsonField.jsonField(GeneratedGraphQLAdTargetSpecificationGeoLocation.class.getDeclaredField("boundingBox")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // Assigned only after all seven puts succeed, so a failed lookup leaves the field unset and
    // the class uninitialized.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLAdTargetSpecificationGeoLocationDeserializer() {
    init(GraphQLAdTargetSpecificationGeoLocation.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // A name found in the table wins; any other name goes to super.getJsonField.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
