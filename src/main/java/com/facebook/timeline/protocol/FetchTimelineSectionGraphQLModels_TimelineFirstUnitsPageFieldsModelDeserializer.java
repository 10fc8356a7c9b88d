/*
 * Lets the shared JSON deserialization framework fill a
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel by mapping JSON keys to the
 * model's declared fields. When the class loads, it registers one instance in
 * GlobalAutoGenDeserializerCache and then builds an unmodifiable key-to-field table by reflection.
 * The constructor binds each instance to the model class through init. getJsonField checks the
 * table first and falls back to the parent deserializer for any other key.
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
 * Deserializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsPageFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    // Static blocks run in textual order, so this instance is built and registered before
    // jsonFieldMap below is assigned.
    GlobalAutoGenDeserializerCache.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    Map<String, FbJsonField> tmpMap;
    // getDeclaredField throws NoSuchFieldException if a model field is renamed.
    // Throwables.propagate rethrows it unchecked, so class initialization fails instead of leaving
    // a partial map.
    try {
      tmpMap = Maps.newHashMap();
      tmpMap.put("first_section", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel.class.getDeclaredField("firstSection")));
      tmpMap.put("timeline_sections", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel.class.getDeclaredField("timelineSections")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String s) {
    // For example, "timeline_sections" returns the entry for timelineSections, while any other key
    // goes to the parent deserializer.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField == null) {
      return super.getJsonField(s);
    }
    return jsonField;
  }

  public static Set<String> getJsonFields() {
    // A fresh set is built on each call: the two local keys plus the parent's keys when that set
    // is not null. A key present in both appears once.
    Set<String> retSet = Sets.newHashSet();
    retSet.addAll(jsonFieldMap.keySet());
    Set<String> superSet = FbJsonDeserializer.getJsonFields();
    if (superSet != null) {
      retSet.addAll(superSet);
    }
    return retSet;
  }

  public FetchTimelineSectionGraphQLModels_TimelineFirstUnitsPageFieldsModelDeserializer() {
    init(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsPageFieldsModel.class);
  }
}
