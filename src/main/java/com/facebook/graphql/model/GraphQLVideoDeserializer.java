/*
 * Registers the deserializer for GraphQLVideo and builds a table from the video's sixteen JSON
 * keys to the fields that hold them, all declared on GeneratedGraphQLVideo. Lookups try this table
 * first and then the base deserializer, and the static getJsonFields merges both key sets. Fields
 * that GraphQLVideo itself adds, such as the seek position, have no key, so JSON never sets them.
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
 * Maps the JSON keys of GraphQLVideo to its fields for the shared JSON deserializer.
 */
public class GraphQLVideoDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLVideo.class, new GraphQLVideoDeserializer());
    // getDeclaredField sees only fields declared on the class it is called on, not inherited ones.
    // So each lookup names GeneratedGraphQLVideo, where the fields live; naming GraphQLVideo.class
    // would throw NoSuchFieldException.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("creation_story", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("creationStory")));
      fields.put("play_count", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("playCount")));
      fields.put("captions_url", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("captionsUrlString")));
      fields.put("feedback", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("feedback")));
      fields.put("height", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("height")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("id")));
      fields.put("image", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("image")));
      fields.put("is_disturbing", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("isDisturbing")));
      fields.put("playable_duration", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("playableDuration")));
      fields.put("playable_url_ld", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("playableUrlLdString")));
      fields.put("playable_url_of_codec", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("playableUrlOfCodecString")));
      // The two URL keys fill different fields: "url" fills urlString, which getUrl parses, while
      // "playable_url" fills playableUrlString.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("urlString")));
      fields.put("playable_url", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("playableUrlString")));
      fields.put("preview_image", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("previewImage")));
      fields.put("width", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("width")));
      fields.put("__type__", FbJsonField.jsonField(GeneratedGraphQLVideo.class.getDeclaredField("objectType")));
    } catch (Exception e) {
      // A missing field fails the static initializer. The first use of this class then throws
      // ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLVideoDeserializer() {
    init(GraphQLVideo.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // A key held in both tables resolves here. For "id", the field mapped above wins over anything
    // the base maps for that name.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
