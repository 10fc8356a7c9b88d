/*
 * Maps the pending-members JSON block onto GroupPendingMembersModel. Each of count, nodes and
 * page_info resolves to a declared field of the model, found by reflection once when the class
 * loads. The same static block registers an instance in the global deserializer cache.
 * getJsonField answers from the map first and falls back to the base class for any other key.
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
 * Maps the JSON keys of GroupPendingMembersModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration happens before the map is filled, and getJsonField reads that map, so lookups
    // depend on the static block having completed.
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("count", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel.class.getDeclaredField("count")));
      fields.put("nodes", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel.class.getDeclaredField("nodes")));
      // The JSON key is snake_case while the Java field is pageInfo, so both strings must change
      // together.
      fields.put("page_info", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel.class.getDeclaredField("pageInfo")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModelDeserializer() {
    init(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a fresh mutable set holding the three keys here plus whatever the base class's
    // static getJsonFields returns.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
