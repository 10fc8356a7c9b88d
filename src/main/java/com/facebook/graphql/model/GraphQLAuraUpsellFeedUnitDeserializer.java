/*
 * At class load, registers a deserializer for GraphQLAuraUpsellFeedUnit with the global cache and
 * builds an unmodifiable map from each snake_case JSON key to a field of
 * GeneratedGraphQLAuraUpsellFeedUnit. getJsonField answers from this map and falls back to
 * FbJsonDeserializer for any other key, and getJsonFields returns the union as a new set. The feed
 * unit class itself declares only a JSON-ignored flag, so all mapped data lives in the generated
 * base.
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
 * Maps the JSON keys of GraphQLAuraUpsellFeedUnit to its fields for the shared JSON deserializer.
 */
public class GraphQLAuraUpsellFeedUnitDeserializer extends FbJsonDeserializer {
  /**
   * Assigned once in the static block; callers get an unmodifiable view over a map that nothing
   * else holds.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration comes first, so fieldNameToJsonFieldMap is still null while the deserializer is
    // constructed and registered.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLAuraUpsellFeedUnit.class, new GraphQLAuraUpsellFeedUnitDeserializer());
    // A plain HashMap, where a repeated key would replace the earlier entry without notice, so
    // each key must appear once.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Fields are looked up on GeneratedGraphQLAuraUpsellFeedUnit, not the subclass, because
      // getDeclaredField only sees fields declared by the exact class it is called on. Each key
      // ending in _items, and items itself, passes GraphQLAuraUpsellFeedUnitItem.class as a second
      // argument; the title, tracking, time and debug_info keys pass none.
      fields.put("apps_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("appsItems"), GraphQLAuraUpsellFeedUnitItem.class));
      // JSON keys are snake_case and Java names camelCase, so article_chaining_title maps to
      // articleChainingTitle; the string given to getDeclaredField must match the field name
      // exactly.
      fields.put("article_chaining_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("articleChainingTitle")));
      fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("cacheId")));
      fields.put("celebs_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("celebsItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("celebs_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("celebsTitle")));
      fields.put("collections_rating_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("collectionsRatingItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("collections_rating_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("collectionsRatingTitle")));
      // creation_time and friends_nearby_creation_time below are separate keys bound to separate
      // fields.
      fields.put("creation_time", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("creationTime")));
      fields.put("creative_pss_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("creativePssItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("creative_pss_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("creativePssTitle")));
      fields.put("creative_pyml_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("creativePymlItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("creative_pyml_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("creativePymlTitle")));
      // debug_info is mapped like any other single-value key, with no element class.
      fields.put("debug_info", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("debugInfo")));
      fields.put("friends_locations_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("friendsLocationsItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("friends_nearby_creation_time", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("friendsNearbyCreationTime")));
      fields.put("friends_nearby_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("friendsNearbyItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("friends_nearby_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("friendsNearbyTitle")));
      fields.put("friends_nearby_tracking", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("friendsNearbyTracking")));
      // Short keys such as gysj_items follow the same rule: the Java field is the key written in
      // camelCase.
      fields.put("gysj_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("gysjItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("gysj_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("gysjTitle")));
      fields.put("ig_pff_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("igPffItems"), GraphQLAuraUpsellFeedUnitItem.class));
      // The plain items key is mapped alongside the named _items lists and takes the same element
      // class.
      fields.put("items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("items"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("mobile_zero_upsell_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("mobileZeroUpsellItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("mobile_zero_upsell_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("mobileZeroUpsellTitle")));
      fields.put("presence_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("presenceItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("pymk_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("pymkItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("pyml_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("pymlItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("pyml_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("pymlTitle")));
      fields.put("pyml_with_large_image_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("pymlWithLargeImageItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("pyml_with_large_image_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("pymlWithLargeImageTitle")));
      fields.put("saved_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("savedItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("saved_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("savedTitle")));
      fields.put("social_wifi_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("socialWifiItems"), GraphQLAuraUpsellFeedUnitItem.class));
      fields.put("social_wifi_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("socialWifiTitle")));
      fields.put("survey_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("surveyTitle")));
      fields.put("survey_tracking", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("surveyTracking")));
      // title and tracking are the unit-wide keys with no prefix.
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("title")));
      fields.put("tracking", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("tracking")));
      fields.put("trending_games_items", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("trendingGamesItems"), GraphQLAuraUpsellFeedUnitItem.class));
      // A new JSON key needs a put here that names a field existing on the generated base, or
      // class loading fails.
      fields.put("video_chaining_title", FbJsonField.jsonField(GeneratedGraphQLAuraUpsellFeedUnit.class.getDeclaredField("videoChainingTitle")));
    } catch (Exception e) {
      // Guava's propagate rethrows the checked reflection exception wrapped in a RuntimeException,
      // which surfaces as an ExceptionInInitializerError and leaves the class unusable.
      throw Throwables.propagate(e);
    }
    // The wrapper is the only reference kept to fields, so the map cannot change after this point.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLAuraUpsellFeedUnitDeserializer() {
    // init receives the concrete subclass, while the field map refers to the generated base's
    // fields.
    init(GraphQLAuraUpsellFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys missing from this map, including any not listed above, go to the base class lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new HashSet each call, so adding to the result does not touch fieldNameToJsonFieldMap.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
