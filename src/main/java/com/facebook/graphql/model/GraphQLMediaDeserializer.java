/*
 * Builds one read-only table, when the class is initialized, that maps each JSON key of
 * GraphQLMedia to a reflective handle on the field it fills, and registers an instance in the
 * global deserializer cache under GraphQLMedia. While parsing, getJsonField resolves each incoming
 * key through that table and passes any key the table lacks to the base class. getJsonFields
 * reports the keys of both. All instances share the one table.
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
 * Maps the JSON keys of GraphQLMedia to its fields for the shared JSON deserializer.
 */
public class GraphQLMediaDeserializer extends FbJsonDeserializer {
  /**
   * Assigned once, at the end of the static block, as a read-only view, so a later put on it
   * throws UnsupportedOperationException.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLMedia.class, new GraphQLMediaDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField sees only fields declared on GraphQLMedia itself, not inherited ones; a
      // field renamed or moved to a superclass raises NoSuchFieldException here.
      fields.put("id", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("id")));
      fields.put("image", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("image")));
      // Key and field names can differ: a "__type__" key fills objectType, just as play_count
      // fills playCount.
      fields.put("__type__", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("objectType")));
      fields.put("play_count", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("playCount")));
      fields.put("is_viewer_suggested_tagger", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("isViewerSuggestedTagger")));
      fields.put("is_playable", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("isPlayable")));
      fields.put("playable_url", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("playableUrlString")));
      fields.put("focus", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("focus")));
      fields.put("image_large_aspect", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("imageLargeAspect")));
      fields.put("message", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("message")));
      fields.put("width", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("width")));
      fields.put("height", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("height")));
      fields.put("image_tiny", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("imageTiny")));
      fields.put("image_low", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("imageLow")));
      fields.put("image_medium", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("imageMedium")));
      fields.put("image_high", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("imageHigh")));
      fields.put("square_image_low", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("squareImageLow")));
      fields.put("square_image_medium", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("squareImageMedium")));
      fields.put("square_image_high", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("squareImageHigh")));
      fields.put("creation_story", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("creationStory")));
      fields.put("feedback", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("feedback")));
      fields.put("owner", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("owner")));
      fields.put("privacy_scope", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("privacyScope")));
      fields.put("image_preview", FbJsonField.jsonField(GraphQLMedia.class.getDeclaredField("imagePreview")));
    } catch (Exception e) {
      // The checked reflection exception is rethrown wrapped in a RuntimeException; thrown from a
      // static initializer, it surfaces as ExceptionInInitializerError and leaves the class
      // unusable.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLMediaDeserializer() {
    init(GraphQLMedia.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // A key in the table wins; an unknown key such as "foo" gets null here and falls to the base
    // class.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A fresh mutable copy, so callers can change the result without touching the read-only table;
    // a name both tables hold appears once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
