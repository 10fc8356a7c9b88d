/*
 * Builds the key-to-field mapping that lets the JSON deserializer fill a
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel. When the
 * class loads, it registers an instance in GlobalAutoGenDeserializerCache and then reflects four
 * model fields into an unmodifiable map. Besides "__type__" and the two section keys, this map
 * also carries "timeline_prompt". Lookups try the local map and otherwise defer to the parent
 * FbJsonDeserializer.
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
 * Deserializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsUserViewingSelfActorFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    // Because this block comes first, the registered instance is created before jsonFieldMap has a
    // value.
    GlobalAutoGenDeserializerCache.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    Map<String, FbJsonField> tmpMap;
    // A field name that no longer matches the model causes getDeclaredField to throw, which
    // propagate rethrows unchecked during class initialization.
    try {
      tmpMap = Maps.newHashMap();
      tmpMap.put("__type__", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class.getDeclaredField("graphqlObjectType")));
      tmpMap.put("first_section", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class.getDeclaredField("firstSection")));
      // "timeline_prompt" is mapped here to the model's timelinePrompt field.
      tmpMap.put("timeline_prompt", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class.getDeclaredField("timelinePrompt")));
      tmpMap.put("timeline_sections", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class.getDeclaredField("timelineSections")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String s) {
    // For example, "timeline_prompt" returns the timelinePrompt entry, and an unmapped key returns
    // whatever the parent lookup yields.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField == null) {
      return super.getJsonField(s);
    }
    return jsonField;
  }

  public static Set<String> getJsonFields() {
    // Combines the four local keys with the parent's keys into a fresh set, ignoring a null parent
    // set.
    Set<String> retSet = Sets.newHashSet();
    retSet.addAll(jsonFieldMap.keySet());
    Set<String> superSet = FbJsonDeserializer.getJsonFields();
    if (superSet != null) {
      retSet.addAll(superSet);
    }
    return retSet;
  }

  public FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfActorFieldsModelDeserializer() {
    init(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class);
  }
}
