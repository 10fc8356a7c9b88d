/*
 * Deserializer for the header facepile model, registered in the global autogen cache on class
 * load. Its static table binds three JSON keys, facepile_large, facepile_small and
 * facepile_single, to same-named camelCase fields via reflection, and a missing field aborts class
 * initialization. getJsonField resolves those three locally and passes other names to the parent,
 * and getJsonFields returns a fresh set of the three plus the parent's keys.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldMap;

  static {
    Map<String, FbJsonField> tmpMap;
    try {
      tmpMap = Maps.newHashMap();
      tmpMap.put("facepile_large", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class.getDeclaredField("facepileLarge")));
      tmpMap.put("facepile_small", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class.getDeclaredField("facepileSmall")));
      tmpMap.put("facepile_single", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class.getDeclaredField("facepileSingle")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldMap.get(fieldName);
    // Local entries take precedence: a name present both here and in the parent resolves to this
    // table's entry.
    return field != null ? field : super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    // A new HashSet is built on each call, so callers may change the result without touching
    // fieldMap; names shared with the parent appear once.
    Set<String> fieldNames = Sets.newHashSet();
    fieldNames.addAll(fieldMap.keySet());
    Set<String> parentFieldNames = FbJsonDeserializer.getJsonFields();
    if (parentFieldNames != null) {
      fieldNames.addAll(parentFieldNames);
    }
    return fieldNames;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeaderFacepileFieldsModelDeserializer() {
    init(FetchTimelineHeaderGraphQLModels$TimelineHeaderFacepileFieldsModel.class);
  }
}
