/*
 * Supplies the key table for reading a group media set from JSON. The key __type__ maps to
 * graphqlObjectType, while id and media map to fields of the same names. Class loading registers
 * an instance with the global cache and builds the table once. Lookups check the table before
 * deferring to FbJsonDeserializer, and getJsonFields merges both key sets.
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
 * Maps the JSON keys of GroupMediasetModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class, new FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // This is the one renamed key in the table: JSON "__type__" lands in graphqlObjectType, and
      // the serializer writes it back under the same key.
      fields.put("__type__", FbJsonField.jsonField(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class.getDeclaredField("graphqlObjectType")));
      fields.put("id", FbJsonField.jsonField(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class.getDeclaredField("id")));
      fields.put("media", FbJsonField.jsonField(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class.getDeclaredField("media")));
    } catch (Exception e) {
      // Any reflection failure is rethrown unchecked, so a renamed field fails class loading
      // instead of silently dropping a key.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelDeserializer() {
    init(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // For example, "media" returns its mapped field, while an unmapped key goes to the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
