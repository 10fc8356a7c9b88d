/*
 * Registers a JSON deserializer for the cover media set model in a global cache when the class
 * loads, and maps the single JSON key "timeline_media" to the model's timelineMedia field. Lookups
 * by key check that map first and pass anything else to the parent deserializer, and getJsonFields
 * reports the union of both key sets.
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

public class FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    // Runs once, at class initialization; the argument is built first, so the constructor's init
    // call binds the instance to the model class before the cache receives it.
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldMap;

  static {
    Map<String, FbJsonField> tmpMap;
    try {
      tmpMap = Maps.newHashMap();
      // Unlike a one-argument entry, this one also passes the cover media fields model class
      // alongside the reflected field. getDeclaredField throws NoSuchFieldException if the model
      // no longer declares timelineMedia.
      tmpMap.put("timeline_media", FbJsonField.jsonField(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel.class.getDeclaredField("timelineMedia"), FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class));
    } catch (Exception e) {
      // Guava rethrows the reflection failure unchecked; leaving a static initializer, it surfaces
      // as ExceptionInInitializerError and the class cannot be used.
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldMap.get(fieldName);
    return field != null ? field : super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    Set<String> fieldNames = Sets.newHashSet();
    fieldNames.addAll(fieldMap.keySet());
    Set<String> parentFieldNames = FbJsonDeserializer.getJsonFields();
    if (parentFieldNames != null) {
      fieldNames.addAll(parentFieldNames);
    }
    return fieldNames;
  }

  public FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaSetMediaNodesSetFieldsModelDeserializer() {
    init(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaSetMediaNodesSetFieldsModel.class);
  }
}
