/*
 * As the class loads, registers an instance in the global deserializer cache and builds a fixed
 * table from the album's JSON keys to fields declared on GeneratedGraphQLAlbum. getJsonField
 * checks that table first and otherwise asks the base deserializer; getJsonFields returns a new
 * set of both key lists.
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
 * Maps the JSON keys of GraphQLAlbum to its fields for the shared JSON deserializer.
 */
public class GraphQLAlbumDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLAlbum.class, new GraphQLAlbumDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // JSON keys are snake case and differ from the field names, so the table does the
      // translation: album_cover_photo reads into albumCoverPhoto.
      fields.put("album_cover_photo", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("albumCoverPhoto")));
      fields.put("album_type", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("albumType")));
      fields.put("can_upload", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("canUpload")));
      fields.put("contributors", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("contributors")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("id")));
      fields.put("media", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("media")));
      fields.put("message", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("message")));
      fields.put("owner", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("owner")));
      fields.put("privacy_scope", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("privacyScope")));
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("title")));
      // __type__ is bound to objectType, the value GraphQLAlbum.toEntity passes along with the id.
      fields.put("__type__", FbJsonField.jsonField(GeneratedGraphQLAlbum.class.getDeclaredField("objectType")));
    } catch (Exception e) {
      // If any one of these eleven lookups fails, none of the table is published and the class
      // fails to initialize.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLAlbumDeserializer() {
    init(GraphQLAlbum.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key such as title hits the table; one not listed here gets super's answer.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
