/*
 * Registers a deserializer for story insights and builds, once at class initialization, a
 * read-only table from each of the eight JSON keys to the matching counter field.
 * GraphQLStoryInsights returns this same table from getGraphQLFieldNameToJsonFieldMap.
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
 * Maps the JSON keys of GraphQLStoryInsights to its fields for the shared JSON deserializer.
 */
public class GraphQLStoryInsightsDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLStoryInsights.class, new GraphQLStoryInsightsDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Here the fields are reflected from GraphQLStoryInsights itself. Each key is the snake_case
      // form of its field, the same key its @JsonProperty annotation uses.
      fields.put("total_reach", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("totalReach")));
      fields.put("organic_reach", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("organicReach")));
      fields.put("paid_reach", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("paidReach")));
      fields.put("total_clicks", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("totalClicks")));
      fields.put("link_clicks", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("linkClicks")));
      fields.put("other_clicks", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("otherClicks")));
      fields.put("photo_views", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("photoViews")));
      fields.put("video_plays", FbJsonField.jsonField(GraphQLStoryInsights.class.getDeclaredField("videoPlays")));
    } catch (Exception e) {
      // A renamed or missing counter field makes getDeclaredField throw, which is rethrown
      // unchecked and stops class initialization.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLStoryInsightsDeserializer() {
    init(GraphQLStoryInsights.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Only the eight counter keys are answered here; anything else goes to the inherited lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a fresh set holding the eight keys merged with the base set.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
