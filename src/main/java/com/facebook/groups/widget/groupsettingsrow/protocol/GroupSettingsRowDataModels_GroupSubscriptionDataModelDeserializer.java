/*
 * Binds the six JSON keys of a group subscription payload to reflective field handles on
 * GroupSubscriptionDataModel, and registers one shared instance of itself in the global
 * deserializer cache when the class loads. Lookups go through getJsonField, which prefers this
 * table and falls back to the base deserializer for any key the table lacks.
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
 * Maps the JSON keys of GroupSubscriptionDataModel to its declared fields for the shared JSON deserializer.
 */
public class GroupSettingsRowDataModels_GroupSubscriptionDataModelDeserializer extends FbJsonDeserializer {
  /**
   * Built once in the static block and wrapped read-only, so every instance and every caller
   * shares the same key table.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class, new GroupSettingsRowDataModels_GroupSubscriptionDataModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Each key is the snake_case JSON name, and the getDeclaredField argument is the Java field
      // name; getDeclaredField throws NoSuchFieldException if the model field is renamed.
      fields.put("id", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class.getDeclaredField("name")));
      fields.put("possible_push_subscription_levels", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class.getDeclaredField("possiblePushSubscriptionLevels")));
      fields.put("possible_subscription_levels", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class.getDeclaredField("possibleSubscriptionLevels")));
      fields.put("viewer_push_subscription_level", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class.getDeclaredField("viewerPushSubscriptionLevel")));
      fields.put("viewer_subscription_level", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class.getDeclaredField("viewerSubscriptionLevel")));
    } catch (Exception e) {
      // Rethrown unchecked, so a field-name mismatch fails class initialization on first use, and
      // no partial table is ever assigned.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GroupSettingsRowDataModels_GroupSubscriptionDataModelDeserializer() {
    init(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key outside the table is resolved by the base class instead.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a fresh mutable set on each call, holding the six keys above plus whatever the base
    // class reports.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
