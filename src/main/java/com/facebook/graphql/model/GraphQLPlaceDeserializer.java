/*
 * Resolves the thirteen JSON keys of a place to fields declared directly on GraphQLPlace and
 * registers an instance with GlobalAutoGenDeserializerCache when the class initializes.
 * GraphQLPlace hands out fieldNameToJsonFieldMap from getGraphQLFieldNameToJsonFieldMap, so the
 * map built here is the one its callers see.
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
 * Maps the JSON keys of GraphQLPlace to its fields for the shared JSON deserializer.
 */
public class GraphQLPlaceDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The instance registered here calls init with GraphQLPlace.class; the map it consults is
    // assigned a few steps later in this same initializer.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLPlace.class, new GraphQLPlaceDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Each key matches the @JsonProperty name on the same field, and each second string must
      // match the Java field name exactly, or getDeclaredField throws and the class fails to
      // initialize.
      fields.put("id", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("name")));
      fields.put("profile_picture", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("profilePicture")));
      fields.put("category_names", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("categoryNames")));
      fields.put("has_viewer_saved", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("hasViewerSaved")));
      // Two keys don't follow the snake_case to camelCase pattern: "__type__" lands in objectType
      // and "url" in urlString.
      fields.put("__type__", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("objectType")));
      fields.put("location", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("location")));
      fields.put("page_visits", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("pageVisits")));
      fields.put("overall_star_rating", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("overallStarRating")));
      fields.put("saved_collection", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("savedCollection")));
      fields.put("should_show_reviews_on_profile", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("shouldShowReviewsOnProfile")));
      fields.put("profile_picture_is_silhouette", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("profilePictureIsSilhouette")));
      fields.put("url", FbJsonField.jsonField(GraphQLPlace.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // Made read-only, so the map GraphQLPlace returns cannot be changed by its callers.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLPlaceDeserializer() {
    init(GraphQLPlace.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Example: "url" returns the urlString field, while a key not among the thirteen goes to
    // FbJsonDeserializer.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a new set holding the thirteen place keys plus the base's names, each name once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
