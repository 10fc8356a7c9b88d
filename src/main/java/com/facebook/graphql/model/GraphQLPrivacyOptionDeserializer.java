/*
 * Registers itself as the JSON deserializer for GraphQLPrivacyOption and maps thirteen JSON keys
 * to fields declared on GeneratedGraphQLPrivacyOption. Lookups it does not know go to
 * FbJsonDeserializer, and getJsonFields reports the union of both key sets.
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
 * Maps the JSON keys of GraphQLPrivacyOption to its fields for the shared JSON deserializer.
 */
public class GraphQLPrivacyOptionDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration runs once, when the class loads, before the map below is built.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPrivacyOption.class, new GraphQLPrivacyOptionDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Every field comes from GeneratedGraphQLPrivacyOption, because getDeclaredField does not
      // search superclasses. A field renamed in the base must be renamed here too, or class
      // loading fails.
      fields.put("excluded_members", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("excludedMembers")));
      fields.put("explanation", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("explanation")));
      fields.put("icon_image", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("iconImage")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("id")));
      fields.put("included_members", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("includedMembers")));
      fields.put("label", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("label")));
      fields.put("legacy_graph_api_privacy_json", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("legacyGraphApiPrivacyJson")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("name")));
      fields.put("privacy_row_input", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("privacyRowInput")));
      fields.put("type", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("type")));
      // Here the JSON key "url" fills the field urlString, so key and field name differ.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("urlString")));
      fields.put("tag_expansion_options", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("tagExpansionOptions")));
      fields.put("current_tag_expansion", FbJsonField.jsonField(GeneratedGraphQLPrivacyOption.class.getDeclaredField("currentTagExpansion")));
    } catch (Exception e) {
      // Turns the checked reflection exception into an unchecked one. Thrown from a static
      // initializer, it surfaces as ExceptionInInitializerError.
      throw Throwables.propagate(e);
    }
    // Read-only from here on; put on it throws UnsupportedOperationException.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPrivacyOptionDeserializer() {
    init(GraphQLPrivacyOption.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // A null here only means the key is not one of the thirteen, and the base lookup is tried
    // next.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Returns a fresh mutable set; changing it does not touch the static map.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
