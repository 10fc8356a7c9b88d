/*
 * Supplies the key-to-field table for reading the events page-info model from JSON. Loading the
 * class registers one instance with the global deserializer cache. It then maps the snake_case
 * keys end_cursor, has_next_page, has_previous_page and start_cursor to the camelCase fields
 * endCursor, hasNextPage, hasPreviousPage and startCursor. getJsonField looks a key up in that
 * table before deferring to FbJsonDeserializer.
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
 * Maps the JSON keys of PageInfoModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_PageInfoModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The instance is registered before the table below is filled, so fieldNameToJsonFieldMap is
    // assigned only after this call returns.
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel.class, new FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_PageInfoModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Key and field name differ here: the JSON key "end_cursor" resolves to the Java field
      // endCursor, so a rename on either side must be mirrored in the serializer too.
      fields.put("end_cursor", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel.class.getDeclaredField("endCursor")));
      fields.put("has_next_page", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel.class.getDeclaredField("hasNextPage")));
      fields.put("has_previous_page", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel.class.getDeclaredField("hasPreviousPage")));
      fields.put("start_cursor", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel.class.getDeclaredField("startCursor")));
    } catch (Exception e) {
      // Any reflection failure, such as a missing field, is rethrown unchecked and aborts class
      // initialization.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_PageInfoModelDeserializer() {
    init(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Only a null lookup defers to the base class; every mapped key returns its cached field
    // directly.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a new mutable set that holds this table's four keys plus whatever the base class
    // reports.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
