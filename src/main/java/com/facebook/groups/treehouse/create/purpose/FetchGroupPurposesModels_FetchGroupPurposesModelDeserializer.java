/*
 * Registers a deserializer for FetchGroupPurposesModel in the global cache when the class loads.
 * It maps two JSON keys to the model's fields by reflection: groups_app_group_purposes and
 * groups_app_group_visibility_settings. The base FbJsonDeserializer resolves each incoming key
 * through getJsonField, which checks this map first.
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
 * Maps the JSON keys of FetchGroupPurposesModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupPurposesModels$FetchGroupPurposesModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("groups_app_group_purposes", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel.class.getDeclaredField("groupsAppGroupPurposes")));
      // This is the same settings key used by the visibility query, read here into this model's
      // own field.
      fields.put("groups_app_group_visibility_settings", FbJsonField.jsonField(FetchGroupPurposesModels$FetchGroupPurposesModel.class.getDeclaredField("groupsAppGroupVisibilitySettings")));
    } catch (Exception e) {
      // A missing field name stops class initialization through an unchecked rethrow.
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupPurposesModels_FetchGroupPurposesModelDeserializer() {
    init(FetchGroupPurposesModels$FetchGroupPurposesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldMap.get(name);
    // Example: groups_app_group_purposes is found in the map; a key like nodes falls through to
    // super.getJsonField.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
