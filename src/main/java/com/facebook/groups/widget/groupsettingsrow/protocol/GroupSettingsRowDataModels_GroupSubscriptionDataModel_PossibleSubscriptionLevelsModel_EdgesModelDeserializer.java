/*
 * Builds a JSON deserializer for EdgesModel that binds the JSON names "display_name" and "node" to
 * the model's displayName and node fields through reflection. A static block registers one
 * instance in GlobalAutoGenDeserializerCache. A second static block builds the read-only
 * name-to-field map. Lookups in getJsonField and getJsonFields check that map first and then add
 * whatever the FbJsonDeserializer base class knows.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;

/**
 * Deserializer for com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel
 */
public class GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelDeserializer extends FbJsonDeserializer {

  static {
    // Registration happens as the class initializes, and it comes before the field map is built.
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel.class, new GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelDeserializer());
  }

  /**
   * Holds the JSON key to model field mapping, and becomes read-only once the static block
   * finishes.
   */
  public static final java.util.Map<String, FbJsonField> jsonFieldMap;
  static {
    //fields
    java.util.Map<String, FbJsonField> jsonMap;
    try {
      jsonMap = com.google.common.collect.Maps.newHashMap();
      // getDeclaredField throws if the model has no field with this exact name, so renaming a
      // model field without updating this string fails class initialization.
      jsonMap.put("display_name", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel.class.getDeclaredField("displayName")));
      jsonMap.put("node", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel.class.getDeclaredField("node")));
    } catch (Exception e) {
      // The reflective failure is rethrown unchecked, so it surfaces as a class initialization
      // error instead of leaving a half-built map.
      throw com.google.common.base.Throwables.propagate(e);
    }
    jsonFieldMap = java.util.Collections.unmodifiableMap(jsonMap);
  }

  @Override
  public final FbJsonField getJsonField(String jsonName) {
    // Local names take priority, and only a miss (null) falls through to the base class lookup.
    FbJsonField field = jsonFieldMap.get(jsonName);
    if (field == null) {
      field = super.getJsonField(jsonName);
    }
    return field;
  }

  /**
   * Returns a new mutable set each call, so callers can change it without touching jsonFieldMap.
   */
  public static java.util.Set<String> getJsonFields() {
    java.util.Set<String> nameSet = com.google.common.collect.Sets.newHashSet();
    nameSet.addAll(jsonFieldMap.keySet());
    java.util.Set<String> superSet = FbJsonDeserializer.getJsonFields();
    // The base class may return null, in which case only the local names are returned.
    if (superSet != null) {
        nameSet.addAll(superSet);
    }
    return nameSet;
  }

  public GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelDeserializer() {
    // Binds this deserializer to EdgesModel so the base class knows which type to build.
    init(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel.class);
  }
}
