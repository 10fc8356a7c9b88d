/*
 * Maps twenty-two JSON keys of a photo onto fields of the generated photo base, so the shared
 * deserializer can fill a GraphQLPhoto from JSON, and sends any key not in the map to the
 * superclass. The map is built once in the static block, after one instance is registered in the
 * global cache, and is made unmodifiable.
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
 * Maps the JSON keys of GraphQLPhoto to its fields for the shared JSON deserializer.
 */
public class GraphQLPhotoDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPhoto.class, new GraphQLPhotoDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Every field is taken from GeneratedGraphQLPhoto, because getDeclaredField sees only fields
      // declared on that exact class. One misspelled or absent name throws and stops the whole map
      // from being built.
      fields.put("album", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("album")));
      fields.put("can_viewer_add_tags", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("canViewerAddTags")));
      fields.put("can_viewer_delete", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("canViewerDelete")));
      fields.put("can_viewer_export", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("canViewerExport")));
      fields.put("can_viewer_untag", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("canViewerUntag")));
      fields.put("created_time", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("createdTime")));
      fields.put("face_boxes", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("faceBoxes")));
      fields.put("height", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("height")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("id")));
      // image, thumbnail, image_high and image_high_orig are separate keys with separate fields.
      // Keys must match exactly, so image_high never resolves to the image field.
      fields.put("image", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("image")));
      fields.put("thumbnail", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("thumbnail")));
      fields.put("image_high", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("imageHigh")));
      fields.put("inline_activities", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("inlineActivities")));
      fields.put("like_count", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("likeCount")));
      fields.put("message", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("message")));
      fields.put("owner", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("owner")));
      fields.put("tags", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("tags")));
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("title")));
      fields.put("width", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("width")));
      // The JSON key __type__ fills the objectType field, whose name differs from the key.
      fields.put("__type__", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("objectType")));
      // These two keys share their names with the two values the photo builder carries.
      fields.put("image_high_orig", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("imageHighOrig")));
      fields.put("legacy_api_post_id", FbJsonField.jsonField(GeneratedGraphQLPhoto.class.getDeclaredField("legacyApiPostId")));
    } catch (Exception e) {
      // Throwables.propagate rethrows the reflection failure unchecked, so class initialization
      // fails rather than leaving the map unset.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPhotoDeserializer() {
    init(GraphQLPhoto.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // For example, like_count returns the likeCount field from this map, while a key absent here,
    // or a null name, falls to super.getJsonField.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  /**
   * Returns a new, changeable set joining these twenty-two keys with the base's keys; changing it
   * leaves the map untouched.
   */
  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
