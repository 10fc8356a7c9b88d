/*
 * Registers a comment deserializer that maps JSON keys to comment fields, found by reflection once
 * at class load. Most fields are declared on the generated base; the last three are declared on
 * GraphQLComment itself. Lookups try this map and fall back to the parent deserializer.
 * GraphQLCommentSerializer writes the same keys.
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
 * Maps the JSON keys of GraphQLComment to its fields for the shared JSON deserializer.
 */
public class GraphQLCommentDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLComment.class, new GraphQLCommentDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("created_time", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("createdTime")));
      fields.put("is_featured", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("isFeatured")));
      fields.put("feedback", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("feedback")));
      fields.put("can_viewer_delete", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("canViewerDelete")));
      // The element class is given because a list field's element type cannot be read from the
      // field at runtime.
      fields.put("attachments", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("attachments"), GraphQLStoryAttachment.class));
      fields.put("author", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("author")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("id")));
      fields.put("attached_story", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("attachedStory")));
      fields.put("translated_body_for_viewer", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("translatedBodyForViewer")));
      fields.put("is_marked_as_spam", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("isMarkedAsSpam")));
      fields.put("approximate_position", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("approximatePosition")));
      // The JSON key url reads into the field urlString.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("urlString")));
      fields.put("edit_history", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("editHistory")));
      fields.put("can_viewer_edit", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("canViewerEdit")));
      fields.put("translation_available_for_viewer", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("translationAvailableForViewer")));
      fields.put("body", FbJsonField.jsonField(GeneratedGraphQLComment.class.getDeclaredField("body")));
      // getDeclaredField sees only fields declared on that class, so these three are looked up on
      // GraphQLComment, where they are declared.
      fields.put("publish_state", FbJsonField.jsonField(GraphQLComment.class.getDeclaredField("publishState")));
      fields.put("request_id", FbJsonField.jsonField(GraphQLComment.class.getDeclaredField("requestId")));
      fields.put("has_viewer_actions", FbJsonField.jsonField(GraphQLComment.class.getDeclaredField("hasViewerActions")));
    } catch (Exception e) {
      // Any missing field is rethrown unchecked and fails class initialization.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLCommentDeserializer() {
    init(GraphQLComment.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys not mapped here go to the parent's lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A fresh set of this class's keys plus the parent's.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
