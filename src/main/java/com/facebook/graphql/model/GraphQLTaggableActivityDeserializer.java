/*
 * Registers a deserializer for GraphQLTaggableActivity when the class initializes and maps its
 * eight snake_case JSON keys to camelCase fields declared on GeneratedGraphQLTaggableActivity.
 * getJsonField checks that map before FbJsonDeserializer, and getJsonFields reports both key sets
 * merged.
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
 * Maps the JSON keys of GraphQLTaggableActivity to its fields for the shared JSON deserializer.
 */
public class GraphQLTaggableActivityDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration runs first in the block, before the key map is built and assigned at its end.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLTaggableActivity.class, new GraphQLTaggableActivityDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Each key is bound through the field's Java name. If a name does not exist on
      // GeneratedGraphQLTaggableActivity, getDeclaredField throws, Throwables.propagate rethrows
      // the exception unchecked, and the class fails to initialize and cannot be used.
      fields.put("legacy_api_id", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("legacyApiId")));
      fields.put("present_participle", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("presentParticiple")));
      fields.put("preview_template_no_tags", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("previewTemplateNoTags")));
      fields.put("preview_template_with_person", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("previewTemplateWithPerson")));
      fields.put("preview_template_with_people", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("previewTemplateWithPeople")));
      fields.put("preview_template_at_place", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("previewTemplateAtPlace")));
      fields.put("preview_template_with_person_at_place", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("previewTemplateWithPersonAtPlace")));
      fields.put("preview_template_with_people_at_place", FbJsonField.jsonField(GeneratedGraphQLTaggableActivity.class.getDeclaredField("previewTemplateWithPeopleAtPlace")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLTaggableActivityDeserializer() {
    init(GraphQLTaggableActivity.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // For example, "present_participle" returns the presentParticiple entry, while "id" is not in
    // this map and goes to the base lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    // Own keys are copied first and the base keys added after them, so the result is the eight
    // keys plus whatever the base reports.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
