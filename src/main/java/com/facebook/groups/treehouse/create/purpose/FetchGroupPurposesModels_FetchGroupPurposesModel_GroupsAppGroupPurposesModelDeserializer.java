/*
 * Registers a deserializer for GroupsAppGroupPurposesModel in the global cache when the class
 * loads, and maps the JSON keys custom_purpose and nodes to the model's fields by reflection. The
 * base FbJsonDeserializer resolves each incoming key through getJsonField; this map answers first
 * and any other name goes to the base class.
 */
package com.facebook.groups.treehouse.create.purpose;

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
 * Maps the JSON keys of GroupsAppGroupPurposesModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // custom_purpose fills customPurpose and nodes fills the nodes list, so the two are kept
      // separate.
      fields.put("custom_purpose", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel.class.getDeclaredField("customPurpose")));
      fields.put("nodes", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel.class.getDeclaredField("nodes")));
    } catch (Exception e) {
      // If either declared field is missing, propagate rethrows the error unchecked and class
      // initialization fails, leaving no map.
      throw Throwables.propagate(e);
    }
    // Made unmodifiable so the public static map cannot change after load.
    fieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModelDeserializer() {
    init(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldMap.get(name);
    // Example: nodes is found in the map; uri is not, so it goes to super.getJsonField.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a new set of these two keys plus the base class names, leaving the static map
    // unchanged.
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
