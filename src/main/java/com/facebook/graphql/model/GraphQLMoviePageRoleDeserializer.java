/*
 * Registers an instance in the global deserializer cache under GraphQLMoviePageRole and maps six
 * JSON keys to fields declared directly on that class. Three of the entries also give
 * GraphQLPage.class when their handle is built. getJsonField serves keys from this table first and
 * passes the rest to the base class, and getJsonFields merges the two sets of names into a new
 * set.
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
 * Maps the JSON keys of GraphQLMoviePageRole to its fields for the shared JSON deserializer.
 */
public class GraphQLMoviePageRoleDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLMoviePageRole.class, new GraphQLMoviePageRoleDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // directors, music_contributors and writers pass GraphQLPage.class as a second argument to
      // jsonField; id, movie_genres and url pass only the field.
      fields.put("directors", FbJsonField.jsonField(GraphQLMoviePageRole.class.getDeclaredField("directors"), GraphQLPage.class));
      fields.put("id", FbJsonField.jsonField(GraphQLMoviePageRole.class.getDeclaredField("id")));
      fields.put("movie_genres", FbJsonField.jsonField(GraphQLMoviePageRole.class.getDeclaredField("movieGenres")));
      fields.put("music_contributors", FbJsonField.jsonField(GraphQLMoviePageRole.class.getDeclaredField("musicContributors"), GraphQLPage.class));
      // The "url" key fills urlString, not a field named url.
      fields.put("url", FbJsonField.jsonField(GraphQLMoviePageRole.class.getDeclaredField("urlString")));
      fields.put("writers", FbJsonField.jsonField(GraphQLMoviePageRole.class.getDeclaredField("writers"), GraphQLPage.class));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLMoviePageRoleDeserializer() {
    init(GraphQLMoviePageRole.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Here "writers" resolves to its field, while a key outside these six returns null from the
    // table and goes to the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
