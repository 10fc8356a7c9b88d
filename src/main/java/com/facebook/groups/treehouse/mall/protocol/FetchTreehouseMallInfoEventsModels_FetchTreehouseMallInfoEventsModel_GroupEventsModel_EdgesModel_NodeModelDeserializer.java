/*
 * Tells the shared JSON deserializer which NodeModel field each key of an event node fills:
 * event_members, id, is_all_day, name, time_range and url. The static block registers an instance
 * in GlobalAutoGenDeserializerCache and then builds the six-entry key table. getJsonField checks
 * that table before the base class, and getJsonFields merges the table's keys with the base set.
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
 * Maps the JSON keys of NodeModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelDeserializer extends FbJsonDeserializer {
  /**
   * An unmodifiable view over the six entries. The underlying map is local to the static block, so
   * nothing else can change it.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class, new FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelDeserializer());
    // This is a HashMap, so the insertion order below does not carry over into key order.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("event_members", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class.getDeclaredField("eventMembers")));
      fields.put("id", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class.getDeclaredField("id")));
      // Snake_case JSON keys map to camelCase fields, for example is_all_day to isAllDay and
      // time_range to timeRange.
      fields.put("is_all_day", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class.getDeclaredField("isAllDay")));
      fields.put("name", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class.getDeclaredField("name")));
      fields.put("time_range", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class.getDeclaredField("timeRange")));
      fields.put("url", FbJsonField.jsonField(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class.getDeclaredField("url")));
    } catch (Exception e) {
      // One missing field among the six aborts the whole static block, so a partial table is never
      // published.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelDeserializer() {
    init(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // For example, url resolves here, while any key outside the six goes to the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
