/*
 * Gives the shared reflective JSON reader a table from the JSON keys of a place star survey unit
 * to the fields they fill. The static block builds the table once and wraps it unmodifiable.
 * getJsonField looks in it first and falls back to the base class for any other key. getJsonFields
 * reports the union of both key sets.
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
 * Maps the JSON keys of PlaceStarSurveyFeedUnit to its fields for the shared JSON deserializer.
 */
public class PlaceStarSurveyFeedUnitDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registers one instance with the global cache when the class loads; the table below is built
    // right after, in the same static block.
    GlobalAutoGenDeserializerCache.registerDeserializer(PlaceStarSurveyFeedUnit.class, new PlaceStarSurveyFeedUnitDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("fetchTimeMs", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("fetchTimeMs")));
      // Here the key differs from the field name: JSON "creative_pss_items" fills the field items,
      // and the extra class argument gives the element type of that list.
      fields.put("creative_pss_items", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("items"), GraphQLPlaceStarSurveyFeedUnitItem.class));
      fields.put("creative_pss_title", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("title")));
      fields.put("cache_id", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("cacheId")));
      fields.put("debug_info", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("debugInfo")));
      fields.put("tracking", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("tracking")));
      fields.put("survey_value", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("surveyValue")));
      fields.put("sub_action_id", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("subActionId")));
      fields.put("primary_text", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("primaryText")));
      fields.put("privacy_option", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("privacyOption")));
      fields.put("review_profile_time_ms", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("reviewProfileTimeMs")));
      fields.put("should_quicksilver_log_web_url", FbJsonField.jsonField(PlaceStarSurveyFeedUnit.class.getDeclaredField("shouldQuicksilverLogWebUrl")));
    } catch (Exception e) {
      // getDeclaredField throws NoSuchFieldException if a field named above is renamed or removed
      // in PlaceStarSurveyFeedUnit; propagate rethrows it unchecked, so loading this class fails
      // instead of leaving a partial table.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public PlaceStarSurveyFeedUnitDeserializer() {
    init(PlaceStarSurveyFeedUnit.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copies into a new mutable set, so callers may change the result without touching the
    // unmodifiable table.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
