/*
 * Maps seven JSON keys to GraphQLPrivacyScope's private fields by reflection, and registers one
 * instance in the global cache as the class loads. GraphQLPrivacyScope returns this same map
 * object from getGraphQLFieldNameToJsonFieldMap. Lookups try this map first, then
 * FbJsonDeserializer.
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
 * Maps the JSON keys of GraphQLPrivacyScope to its fields for the shared JSON deserializer.
 */
public class GraphQLPrivacyScopeDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPrivacyScope.class, new GraphQLPrivacyScopeDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Fields here are looked up on GraphQLPrivacyScope itself, which declares them. Each name
      // must match that class's field exactly, or the propagated NoSuchFieldException fails class
      // loading.
      fields.put("type", FbJsonField.jsonField(GraphQLPrivacyScope.class.getDeclaredField("type")));
      fields.put("can_viewer_edit", FbJsonField.jsonField(GraphQLPrivacyScope.class.getDeclaredField("canViewerEdit")));
      fields.put("icon_image", FbJsonField.jsonField(GraphQLPrivacyScope.class.getDeclaredField("iconImage")));
      fields.put("privacy_options", FbJsonField.jsonField(GraphQLPrivacyScope.class.getDeclaredField("privacyOptions")));
      fields.put("label", FbJsonField.jsonField(GraphQLPrivacyScope.class.getDeclaredField("label")));
      fields.put("icon", FbJsonField.jsonField(GraphQLPrivacyScope.class.getDeclaredField("icon")));
      fields.put("education_info", FbJsonField.jsonField(GraphQLPrivacyScope.class.getDeclaredField("educationInfo")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPrivacyScopeDeserializer() {
    init(GraphQLPrivacyScope.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Returns a new set on each call: this model's seven keys plus the base's, with duplicate names
   * collapsed by the set.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
