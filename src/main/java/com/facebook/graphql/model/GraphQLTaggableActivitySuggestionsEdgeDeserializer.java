/*
 * Registers a deserializer for GraphQLTaggableActivitySuggestionsEdge when the class initializes
 * and binds seven JSON keys to fields declared on GeneratedGraphQLTaggableActivitySuggestionsEdge.
 * getJsonField consults that map before FbJsonDeserializer, and getJsonFields returns both key
 * sets merged.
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
 * Maps the JSON keys of GraphQLTaggableActivitySuggestionsEdge to its fields for the shared JSON deserializer.
 */
public class GraphQLTaggableActivitySuggestionsEdgeDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLTaggableActivitySuggestionsEdge.class, new GraphQLTaggableActivitySuggestionsEdgeDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // custom_icon_suggestions is the only entry that also passes a class, GraphQLMinutiaeIcon,
      // to jsonField.
      fields.put("custom_icon_suggestions", FbJsonField.jsonField(GeneratedGraphQLTaggableActivitySuggestionsEdge.class.getDeclaredField("customIconSuggestions"), GraphQLMinutiaeIcon.class));
      fields.put("display_name", FbJsonField.jsonField(GeneratedGraphQLTaggableActivitySuggestionsEdge.class.getDeclaredField("displayName")));
      fields.put("icon_image_large", FbJsonField.jsonField(GeneratedGraphQLTaggableActivitySuggestionsEdge.class.getDeclaredField("iconImageLarge")));
      // node and cursor keep the same name in JSON and in Java; the others change snake_case to
      // camelCase, as in icon_image_large to iconImageLarge.
      fields.put("node", FbJsonField.jsonField(GeneratedGraphQLTaggableActivitySuggestionsEdge.class.getDeclaredField("node")));
      fields.put("show_attachment_preview", FbJsonField.jsonField(GeneratedGraphQLTaggableActivitySuggestionsEdge.class.getDeclaredField("showAttachmentPreview")));
      fields.put("subtext", FbJsonField.jsonField(GeneratedGraphQLTaggableActivitySuggestionsEdge.class.getDeclaredField("subtext")));
      fields.put("cursor", FbJsonField.jsonField(GeneratedGraphQLTaggableActivitySuggestionsEdge.class.getDeclaredField("cursor")));
    } catch (Exception e) {
      // A failed lookup for any of the seven aborts the whole block, so a partial map is never
      // assigned.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLTaggableActivitySuggestionsEdgeDeserializer() {
    init(GraphQLTaggableActivitySuggestionsEdge.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // For example, "subtext" is found here, while a key not among the seven, such as "id", goes to
    // the base.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    // The seven own keys plus the base's, in a new set on each call.
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
