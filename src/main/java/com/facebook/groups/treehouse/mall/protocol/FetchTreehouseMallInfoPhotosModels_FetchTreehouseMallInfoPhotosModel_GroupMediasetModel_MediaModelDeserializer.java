/*
 * Supplies the key table for reading a media connection from JSON. The keys count and edges map to
 * same-named fields, and page_info maps to pageInfo. The static block registers one instance with
 * the global cache and then builds an unmodifiable table. getJsonField uses the table first and
 * falls back to FbJsonDeserializer for anything else, and getJsonFields returns a merged copy of
 * both key sets.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
 * Maps the JSON keys of MediaModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelDeserializer extends FbJsonDeserializer {
  /**
   * The map is public but unmodifiable, so other code can read the mapping but cannot alter it.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel.class, new FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("count", FbJsonField.jsonField(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel.class.getDeclaredField("count")));
      fields.put("edges", FbJsonField.jsonField(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel.class.getDeclaredField("edges")));
      // This is the only key here whose spelling differs from the Java field name.
      fields.put("page_info", FbJsonField.jsonField(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel.class.getDeclaredField("pageInfo")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelDeserializer() {
    init(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Set semantics drop duplicates, so a key the base class also reports is listed once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
