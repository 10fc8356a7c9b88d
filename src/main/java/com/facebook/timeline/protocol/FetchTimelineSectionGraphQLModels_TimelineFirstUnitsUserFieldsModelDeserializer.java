/*
 * Supplies the JSON-key-to-field table used to deserialize a
 * FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel. When the class loads, it
 * registers an instance with GlobalAutoGenDeserializerCache and resolves the model's firstSection
 * and timelineSections fields by reflection into an unmodifiable map. Each instance calls init
 * with the model class. Keys missing from the map are resolved by the parent FbJsonDeserializer.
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
 * Deserializer for {@link com.facebook.timeline.protocol.FetchTimelineSectionGraphQLModels.TimelineFirstUnitsUserFieldsModel}
 */

public class FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    // This block precedes the one that assigns jsonFieldMap, so registration happens while that
    // map is still unassigned.
    GlobalAutoGenDeserializerCache.register(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel.class, new FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> jsonFieldMap;
  static {
    Map<String, FbJsonField> tmpMap;
    // A missing declared field makes getDeclaredField throw. propagate turns that into an
    // unchecked exception that aborts class initialization.
    try {
      tmpMap = Maps.newHashMap();
      tmpMap.put("first_section", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel.class.getDeclaredField("firstSection")));
      tmpMap.put("timeline_sections", FbJsonField.jsonField(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel.class.getDeclaredField("timelineSections")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String s) {
    // For example, "first_section" resolves locally to firstSection, and a null result defers to
    // the parent's lookup.
    FbJsonField jsonField = jsonFieldMap.get(s);
    if (jsonField == null) {
      return super.getJsonField(s);
    }
    return jsonField;
  }

  public static Set<String> getJsonFields() {
    // Returns a new mutable set merging the local keys with the parent's, skipping the parent's
    // set if it is null.
    Set<String> retSet = Sets.newHashSet();
    retSet.addAll(jsonFieldMap.keySet());
    Set<String> superSet = FbJsonDeserializer.getJsonFields();
    if (superSet != null) {
      retSet.addAll(superSet);
    }
    return retSet;
  }

  public FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserFieldsModelDeserializer() {
    init(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserFieldsModel.class);
  }
}
