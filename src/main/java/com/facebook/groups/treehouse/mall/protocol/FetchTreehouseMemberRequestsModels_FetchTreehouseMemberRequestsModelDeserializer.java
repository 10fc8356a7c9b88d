/*
 * Lets the shared JSON deserializer fill FetchTreehouseMemberRequestsModel by key name. The static
 * block registers an instance in the global cache and builds a fixed map from each JSON key to a
 * model field. The constructor binds the base class to the model type, and getJsonField checks
 * that map before deferring to the base class.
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
 * Maps the JSON keys of FetchTreehouseMemberRequestsModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    // getDeclaredField throws if a model field is renamed or removed, and propagate rethrows that
    // unchecked, so class loading fails rather than leaving a key unmapped.
    try {
      fields.put("group_pending_members", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel.class.getDeclaredField("groupPendingMembers")));
      fields.put("id", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel.class.getDeclaredField("name")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // The map is wrapped read-only, so callers cannot change this public static map.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModelDeserializer() {
    init(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // For example, "group_pending_members" resolves to the groupPendingMembers field, while a key
    // not in the map, such as "url", goes to the base lookup.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
