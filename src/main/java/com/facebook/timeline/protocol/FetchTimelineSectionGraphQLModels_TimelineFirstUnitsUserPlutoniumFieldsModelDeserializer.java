/*
 * Maps the JSON keys of a
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel to its declared
 * fields so the shared deserializer can populate it. When the class loads, it first registers an
 * instance with GlobalAutoGenDeserializerCache and then resolves eight fields by reflection into
 * an unmodifiable map. The "__type__" key feeds graphqlObjectType. The remaining keys cover
 * sections, featured profiles and friends, photos, the tagged media set and requestable fields.
 * getJsonField consults this map before the parent deserializer, and getJsonFields reports the
 * union of both key sets.
 */
package com.facebook.timeline.protocol;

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
 * Deserializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsUserPlutoniumFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    // Runs before jsonFieldMap is assigned below, because static initializers execute in the order
    // they appear.
    GlobalAutoGenDeserializerCache.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    Map<String, FbJsonField> tmpMap;
    // All eight lookups must succeed. If any named field is absent, the exception is rethrown
    // unchecked and class initialization fails.
    try {
      tmpMap = Maps.newHashMap();
      // The "__type__" key is stored in graphqlObjectType rather than a field named after the key.
      tmpMap.put("__type__", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("graphqlObjectType")));
      tmpMap.put("first_section", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("firstSection")));
      tmpMap.put("timeline_sections", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("timelineSections")));
      tmpMap.put("featured_about_profiles", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("featuredAboutProfiles")));
      tmpMap.put("featured_friends", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("featuredFriends")));
      tmpMap.put("recent_photo", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("recentPhoto")));
      tmpMap.put("tagged_mediaset", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("taggedMediaset")));
      // Insertion order has no effect, since a HashMap is used and lookups go by key. A repeated
      // key would replace the earlier entry.
      tmpMap.put("requestable_fields", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class.getDeclaredField("requestableFields")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String s) {
    // A local hit such as "recent_photo" returns the recentPhoto entry. A miss falls through to
    // FbJsonDeserializer.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField == null) {
      return super.getJsonField(s);
    }
    return jsonField;
  }

  public static Set<String> getJsonFields() {
    // For example, the eight local keys plus the parent's keys, with shared names collapsed. A
    // null parent set adds nothing.
    Set<String> retSet = Sets.newHashSet();
    retSet.addAll(jsonFieldMap.keySet());
    Set<String> superSet = FbJsonDeserializer.getJsonFields();
    if (superSet != null) {
      retSet.addAll(superSet);
    }
    return retSet;
  }

  public FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserPlutoniumFieldsModelDeserializer() {
    init(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserPlutoniumFieldsModel.class);
  }
}
