/*
 * Gives the shared FbJsonDeserializer the table that maps VisibilitySentenceModel's JSON keys to
 * its fields. The static block registers an instance in GlobalAutoGenDeserializerCache and builds
 * FIELD_MAP by reflection. getJsonField looks a key up in that table first and falls back to the
 * base class. getJsonFields reports this table's keys together with the base class's.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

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
 * Maps the JSON keys of VisibilitySentenceModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelDeserializer extends FbJsonDeserializer {
  /**
   * Read-only after class initialisation; its single entry maps "text" to the model's declared
   * field text.
   */
  public static final Map<String, FbJsonField> FIELD_MAP;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel.class, new FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    // getDeclaredField throws if the model has no declared field named text. The exception is
    // rethrown unchecked, so class initialisation fails instead of leaving a partial table.
    try {
      fields.put("text", FbJsonField.jsonField(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel.class.getDeclaredField("text")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelDeserializer() {
    init(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_MAP.get(name);
    // A key not in the table, for example "foo", is passed to the base class lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // The keys are copied into a new mutable set, so adding the base class's names never touches
    // FIELD_MAP's unmodifiable keys.
    Set<String> names = Sets.newHashSet(FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
