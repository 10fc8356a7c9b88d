/*
 * Tells the shared FbJsonDeserializer which field of the promotion feed unit each JSON key fills.
 * A static block runs once, when the class is first initialized. It registers an instance with
 * GlobalAutoGenDeserializerCache, then builds a read-only map from twenty-one snake_case keys to
 * fields found by reflection. getJsonField checks that map before the base class, and
 * getJsonFields lists both key sets together.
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
 * Maps the JSON keys of GraphQLGreetingCardPromotionFeedUnit to its fields for the shared JSON deserializer.
 */
public class GraphQLGreetingCardPromotionFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The cache gets its instance here, once per class load; every instance, this one included,
    // reads the same static map.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLGreetingCardPromotionFeedUnit.class, new GraphQLGreetingCardPromotionFeedUnitDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField sees only fields declared directly on
      // GeneratedGraphQLGreetingCardPromotionFeedUnit, not inherited ones, so each name here must
      // match a field of that class exactly; renaming one there without changing it here makes
      // this throw NoSuchFieldException.
      fields.put("article_chaining_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("articleChainingTitle")));
      fields.put("cache_id", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("cacheId")));
      fields.put("caption", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("caption")));
      fields.put("celebs_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("celebsTitle")));
      fields.put("collections_rating_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("collectionsRatingTitle")));
      fields.put("creative_pss_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("creativePssTitle")));
      fields.put("creative_pyml_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("creativePymlTitle")));
      fields.put("debug_info", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("debugInfo")));
      fields.put("friends_nearby_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("friendsNearbyTitle")));
      fields.put("gysj_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("gysjTitle")));
      fields.put("mobile_zero_upsell_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("mobileZeroUpsellTitle")));
      fields.put("prefilled_greeting_card", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("prefilledGreetingCard")));
      fields.put("privacy_scope", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("privacyScope")));
      fields.put("pyml_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("pymlTitle")));
      fields.put("pyml_with_large_image_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("pymlWithLargeImageTitle")));
      fields.put("saved_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("savedTitle")));
      fields.put("social_wifi_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("socialWifiTitle")));
      fields.put("subtitle", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("subtitle")));
      fields.put("survey_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("surveyTitle")));
      // Keys in a HashMap are unique, so a key put twice would silently keep only the later field.
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("title")));
      fields.put("video_chaining_title", FbJsonField.jsonField(GeneratedGraphQLGreetingCardPromotionFeedUnit.class.getDeclaredField("videoChainingTitle")));
    } catch (Exception e) {
      // Throwables.propagate rethrows the checked reflection exception unchecked, so a missing
      // field makes class initialization fail with ExceptionInInitializerError instead of leaving
      // a partial map.
      throw Throwables.propagate(e);
    }
    // The unmodifiable view is the only reference to the HashMap kept past this block, so the
    // table cannot change after load; a put on it throws UnsupportedOperationException.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLGreetingCardPromotionFeedUnitDeserializer() {
    init(GraphQLGreetingCardPromotionFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // A key in the local map wins over the base class: "title" resolves here, while a key this map
    // lacks is left to super.getJsonField.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copies into a new HashSet, so callers may change the result freely; a key known to both
    // sides appears once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
