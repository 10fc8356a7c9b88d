/*
 * Builds the JSON-key-to-field table for GraphQLFeedback and registers a deserializer for it in
 * the global cache when the class loads. Each entry finds a field declared directly on
 * GraphQLFeedback by reflection, so the table and the model's field names must change together.
 * getJsonField answers from this table before asking the base class. getJsonFields reports this
 * table's keys together with the base deserializer's.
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
 * Maps the JSON keys of GraphQLFeedback to its fields for the shared JSON deserializer.
 */
public class GraphQLFeedbackDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration runs before the table below is filled, while fieldNameToJsonFieldMap is still
    // unassigned.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLFeedback.class, new GraphQLFeedbackDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Keys are snake_case GraphQL names and fields are camelCase Java names; each pairing is
      // written out by hand rather than derived.
      fields.put("can_viewer_comment", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("canViewerComment")));
      fields.put("can_viewer_comment_with_photo", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("canViewerCommentWithPhoto")));
      fields.put("can_viewer_comment_with_sticker", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("canViewerCommentWithSticker")));
      fields.put("can_viewer_like", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("canViewerLike")));
      fields.put("can_viewer_subscribe", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("canViewerSubscribe")));
      fields.put("comments", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("comments")));
      fields.put("comments_mirroring_domain", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("commentsMirroringDomain")));
      fields.put("default_comment_ordering", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("defaultCommentOrdering")));
      fields.put("does_viewer_like", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("doesViewerLike")));
      fields.put("has_viewer_commented_recently", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("hasViewerCommentedRecently")));
      fields.put("id", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("id")));
      fields.put("interactors", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("interactors")));
      fields.put("is_viewer_subscribed", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("isViewerSubscribed")));
      fields.put("legacy_api_post_id", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("legacyApiPostId")));
      fields.put("like_sentence", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("likeSentence")));
      fields.put("likers", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("likers")));
      fields.put("reshares", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("reshares")));
      fields.put("seen_by", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("seenBy")));
      fields.put("top_level_comments", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("topLevelComments")));
      // Here the JSON key url fills the field urlString, so the key and the field name differ.
      fields.put("url", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("urlString")));
      fields.put("viewer_acts_as_page", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("viewerActsAsPage")));
      fields.put("viewer_does_not_like_sentence", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("viewerDoesNotLikeSentence")));
      fields.put("viewer_likes_sentence", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("viewerLikesSentence")));
      // fetchTimeMs is matched exactly as written, in camelCase, unlike every other key in this
      // table.
      fields.put("fetchTimeMs", FbJsonField.jsonField(GraphQLFeedback.class.getDeclaredField("fetchTimeMs")));
    } catch (Exception e) {
      // Any failed lookup, such as a renamed field throwing NoSuchFieldException, becomes an
      // unchecked exception from the static block, and GraphQLFeedbackDeserializer then fails to
      // load.
      throw Throwables.propagate(e);
    }
    // The table is wrapped as unmodifiable so that code reading the shared static map cannot
    // change it.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLFeedbackDeserializer() {
    init(GraphQLFeedback.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys missing from this table, including ones the model does not know, are passed to the base
    // class to decide.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copying into a fresh HashSet each call means adding the base names never touches the table's
    // key set; a name present in both sets appears once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
