/*
 * Registers a deserializer for GroupSettingsRowDataModel and builds its table of seven JSON keys,
 * each naming the declared model field it fills. Most keys are snake_case while the fields are
 * camelCase, so the table, not the field names, decides the mapping. getJsonField checks the table
 * first and otherwise defers to the superclass, and getJsonFields merges both key sets into a new
 * set.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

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
 * Maps the JSON keys of GroupSettingsRowDataModel to its declared fields for the shared JSON deserializer.
 */
public class GroupSettingsRowDataModels_GroupSettingsRowDataModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class, new GroupSettingsRowDataModels_GroupSettingsRowDataModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // For example "possible_subscription_levels" fills possibleSubscriptionLevels; the string
      // passed to getDeclaredField must exactly match a field declared on the model.
      fields.put("possible_subscription_levels", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class.getDeclaredField("possibleSubscriptionLevels")));
      fields.put("possible_push_subscription_levels", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class.getDeclaredField("possiblePushSubscriptionLevels")));
      fields.put("settings_row_cover_photo", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class.getDeclaredField("settingsRowCoverPhoto")));
      // Here key and field share a name, as does "name" below.
      fields.put("id", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class.getDeclaredField("name")));
      fields.put("viewer_subscription_level", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class.getDeclaredField("viewerSubscriptionLevel")));
      fields.put("viewer_push_subscription_level", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class.getDeclaredField("viewerPushSubscriptionLevel")));
    } catch (Exception e) {
      // A single missing field among the seven aborts the block, so the table is never assigned
      // and the class fails to initialize.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GroupSettingsRowDataModels_GroupSettingsRowDataModelDeserializer() {
    init(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys outside the seven above go to the superclass lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A key that is in both sets appears once in the returned set.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
