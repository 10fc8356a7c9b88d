/*
 * Tells the shared JSON deserializer which model field each JSON key of the reshares connection
 * fills. Loading the class registers one instance in the global cache and builds a read-only map
 * with a single key, count. Lookups try that map first and fall back to the base deserializer's
 * fields.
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
 * Maps the JSON keys of GraphQLResharesOfContentConnection to its fields for the shared JSON deserializer.
 */
public class GraphQLResharesOfContentConnectionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLResharesOfContentConnection.class, new GraphQLResharesOfContentConnectionDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField sees only fields declared on that exact class, so count is looked up on
      // the generated base that declares it; renaming the field there makes class loading fail.
      fields.put("count", FbJsonField.jsonField(GeneratedGraphQLResharesOfContentConnection.class.getDeclaredField("count")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLResharesOfContentConnectionDeserializer() {
    init(GraphQLResharesOfContentConnection.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
