/*
 * Registers a deserializer for GraphQLAdGeoLocation and builds, once at class initialization, an
 * unmodifiable table mapping eight JSON keys to fields declared on GeneratedGraphQLAdGeoLocation.
 * getJsonField checks the table before the parent's lookup, and getJsonFields returns the union of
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
 * Maps the JSON keys of GraphQLAdGeoLocation to its fields for the shared JSON deserializer.
 */
public class GraphQLAdGeoLocationDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Runs the constructor, and so init, before the map is built; fieldNameToJsonFieldMap is still
    // null at this point.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLAdGeoLocation.class, new GraphQLAdGeoLocationDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Keys are matched to fields by exact Java name through reflection, so renaming a field in
      // the generated base without changing this string stops the class from initializing.
      fields.put("country_code", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("countryCode")));
      fields.put("location_type", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("locationType")));
      fields.put("region", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("region")));
      fields.put("region_key", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("regionKey")));
      fields.put("supports_city", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("supportsCity")));
      fields.put("supports_region", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("supportsRegion")));
      fields.put("key", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("key")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLAdGeoLocation.class.getDeclaredField("name")));
    } catch (Exception e) {
      // Propagated out of a static block, the failure surfaces as ExceptionInInitializerError on
      // first use of this class.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLAdGeoLocationDeserializer() {
    init(GraphQLAdGeoLocation.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new set on every call: the table's eight keys plus whatever the parent reports.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
