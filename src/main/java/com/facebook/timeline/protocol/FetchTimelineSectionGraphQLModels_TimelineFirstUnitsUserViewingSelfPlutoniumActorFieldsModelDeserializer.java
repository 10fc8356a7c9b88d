/*
 * Lets the shared JSON deserializer populate a
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel by
 * key. When the class loads, it registers an instance with GlobalAutoGenDeserializerCache and then
 * resolves seven declared fields by reflection into an unmodifiable map. The map covers
 * "__type__", the featured profile and friend keys, recent photo, tagged media set and the two
 * section keys. getJsonField answers from this map and falls back to the parent deserializer,
 * while getJsonFields merges both key sets.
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
 * Deserializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    // Static initializers run top to bottom, so registration and construction happen before
    // jsonFieldMap is assigned.
    GlobalAutoGenDeserializerCache.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    Map<String, FbJsonField> tmpMap;
    // If any of the seven field names is missing from the model, the reflective lookup throws.
    // Throwables.propagate then makes the class fail to initialize.
    try {
      tmpMap = Maps.newHashMap();
      // The "__type__" key maps to graphqlObjectType, not to a field sharing its name.
      tmpMap.put("__type__", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getDeclaredField("graphqlObjectType")));
      tmpMap.put("featured_about_profiles", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getDeclaredField("featuredAboutProfiles")));
      tmpMap.put("featured_friends", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getDeclaredField("featuredFriends")));
      tmpMap.put("recent_photo", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getDeclaredField("recentPhoto")));
      tmpMap.put("tagged_mediaset", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getDeclaredField("taggedMediaset")));
      tmpMap.put("first_section", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getDeclaredField("firstSection")));
      // Order of these puts is irrelevant to lookups, because a HashMap is used. A duplicate key
      // would overwrite the earlier entry.
      tmpMap.put("timeline_sections", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getDeclaredField("timelineSections")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // Wrapping in an unmodifiable view stops callers of this public field from adding or removing
    // entries.
    jsonFieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String s) {
    // For example, "featured_friends" resolves to featuredFriends locally. An unknown key returns
    // the parent deserializer's answer.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField == null) {
      return super.getJsonField(s);
    }
    return jsonField;
  }

  public static Set<String> getJsonFields() {
    // Each call returns a new set holding the seven local keys plus the parent's keys if that set
    // is not null. Duplicates collapse.
    Set<String> retSet = Sets.newHashSet();
    retSet.addAll(jsonFieldMap.keySet());
    Set<String> superSet = FbJsonDeserializer.getJsonFields();
    if (superSet != null) {
      retSet.addAll(superSet);
    }
    return retSet;
  }

  public FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModelDeserializer() {
    init(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class);
  }
}
