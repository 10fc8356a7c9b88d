/*
 * Tells the shared JSON deserializer which field of the generated LifeEventUnit base each of
 * thirty JSON keys fills. Loading the class registers a deserializer instance for
 * GraphQLLifeEventUnit, then builds the key table and freezes it. getJsonField serves keys from
 * that table and hands every other key to FbJsonDeserializer, while getJsonFields returns the
 * table's keys merged with the base class's. Any field that cannot be found stops the class from
 * loading.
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
 * Maps the JSON keys of GraphQLLifeEventUnit to its fields for the shared JSON deserializer.
 */
public class GraphQLLifeEventUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration comes before the table is built, so the instance is handed to
    // GlobalAutoGenDeserializerCache before the table exists.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLLifeEventUnit.class, new GraphQLLifeEventUnitDeserializer());
    // A plain HashMap is filled here and published only once it is complete, wrapped as
    // unmodifiable, so later code cannot add or remove keys.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // All thirty lookups target GeneratedGraphQLLifeEventUnit, because getDeclaredField finds
      // only fields declared on that exact class, not fields a subclass inherits.
      fields.put("article_chaining_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("articleChainingTitle")));
      fields.put("can_viewer_delete", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("canViewerDelete")));
      fields.put("celebs_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("celebsTitle")));
      fields.put("collections_rating_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("collectionsRatingTitle")));
      fields.put("creative_pss_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("creativePssTitle")));
      fields.put("creative_pyml_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("creativePymlTitle")));
      fields.put("feedback", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("feedback")));
      fields.put("friends_nearby_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("friendsNearbyTitle")));
      fields.put("gysj_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("gysjTitle")));
      fields.put("icon", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("icon")));
      // Most keys differ from their field names only in case style; for example, icon_image fills
      // iconImage, and article_chaining_title fills articleChainingTitle.
      fields.put("icon_image", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("iconImage")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("id")));
      fields.put("legacy_api_life_event_id", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("legacyApiLifeEventId")));
      fields.put("message", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("message")));
      fields.put("mobile_zero_upsell_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("mobileZeroUpsellTitle")));
      fields.put("place", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("place")));
      fields.put("privacy_scope", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("privacyScope")));
      fields.put("pyml_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("pymlTitle")));
      fields.put("pyml_with_large_image_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("pymlWithLargeImageTitle")));
      fields.put("saved_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("savedTitle")));
      fields.put("short_summary", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("shortSummary")));
      fields.put("social_wifi_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("socialWifiTitle")));
      fields.put("subtitle", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("subtitle")));
      fields.put("summary", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("summary")));
      fields.put("survey_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("surveyTitle")));
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("title")));
      fields.put("under_subtitle", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("underSubtitle")));
      // unit_photos is the one list field here; the extra GraphQLPhoto.class names the type each
      // entry is read as.
      fields.put("unit_photos", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("unitPhotos"), GraphQLPhoto.class));
      // Here the key and the field differ in name, not just in style: the JSON key url fills the
      // field urlString.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("urlString")));
      fields.put("video_chaining_title", FbJsonField.jsonField(GeneratedGraphQLLifeEventUnit.class.getDeclaredField("videoChainingTitle")));
    } catch (Exception e) {
      // NoSuchFieldException is a checked exception, so propagate wraps it in a RuntimeException;
      // thrown from a static block, it surfaces as ExceptionInInitializerError.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLLifeEventUnitDeserializer() {
    // Binds this deserializer to GraphQLLifeEventUnit, the same class it was registered for in the
    // static block.
    init(GraphQLLifeEventUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A null from the table, as for any key outside the thirty, hands the lookup to
    // FbJsonDeserializer.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new HashSet is built on each call, so callers may change it freely; keys the base class
    // also reports appear only once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
