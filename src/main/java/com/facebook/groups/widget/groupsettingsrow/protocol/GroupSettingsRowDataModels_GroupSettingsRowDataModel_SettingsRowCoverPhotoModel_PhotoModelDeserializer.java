/*
 * Lets the shared JSON deserializer fill PhotoModel by mapping the JSON key "image" to the model's
 * declared image field. When the class is initialized, an instance is registered in the global
 * cache and the one-entry table is built and made unmodifiable. getJsonField tries the table
 * before the superclass, and getJsonFields joins both key sets.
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
 * Maps the JSON keys of PhotoModel to its declared fields for the shared JSON deserializer.
 */
public class GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel.class, new GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // A missing declared field named "image" makes getDeclaredField throw; propagate rethrows it
      // unchecked, so initialization fails.
      fields.put("image", FbJsonField.jsonField(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel.class.getDeclaredField("image")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // After this point any put on the table throws UnsupportedOperationException.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelDeserializer() {
    init(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys other than "image" fall back to the superclass lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a new set on every call, with a key shared by both sources listed once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
