/*
 * Registers itself with the global deserializer cache at class load and builds an unmodifiable map
 * from JSON key to model field. getJsonField consults that map first and falls back to the base
 * class for other keys. getJsonFields returns the union of both key sets.
 */
package com.facebook.groups.treehouse.settings.protocol;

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
 * Maps the JSON keys of FetchGroupsSettingsHeaderInformationModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelDeserializer extends FbJsonDeserializer {
  /**
   * Built once in the static block and wrapped so it cannot be modified.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel.class, new FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Looks up the model's declared field named actor by reflection; if that field is renamed,
      // the exception is rethrown unchecked and class initialisation fails.
      fields.put("actor", FbJsonField.jsonField(FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel.class.getDeclaredField("actor")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelDeserializer() {
    init(FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // A key missing here, for example one the base class knows, is resolved by super.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
