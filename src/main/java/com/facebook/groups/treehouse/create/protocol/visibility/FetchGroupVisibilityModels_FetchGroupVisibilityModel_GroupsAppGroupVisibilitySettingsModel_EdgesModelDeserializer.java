/*
 * Registers a deserializer for EdgesModel in the global cache when the class loads. It maps three
 * JSON keys to the model's fields by reflection: node, display_name and privacy_illustration. The
 * base FbJsonDeserializer looks up each incoming key through getJsonField, so the map decides
 * which Java field receives each value, and unlisted keys go to the base class lookup.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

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
 * Maps the JSON keys of EdgesModel to its declared fields for the shared JSON deserializer.
 */
public class FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

  static {
    // The instance is made and registered before the field map is built below.
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel.class, new FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("node", FbJsonField.jsonField(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel.class.getDeclaredField("node")));
      // A snake-case JSON key maps to a camel-case field: display_name fills displayName, and
      // privacy_illustration fills privacyIllustration.
      fields.put("display_name", FbJsonField.jsonField(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel.class.getDeclaredField("displayName")));
      fields.put("privacy_illustration", FbJsonField.jsonField(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel.class.getDeclaredField("privacyIllustration")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    FIELD_NAME_TO_JSON_FIELD_MAP = Collections.unmodifiableMap(fields);
  }

  public FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelDeserializer() {
    init(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = FIELD_NAME_TO_JSON_FIELD_MAP.get(name);
    // Example: display_name resolves from the map; a key such as uri does not, so it is passed to
    // super.getJsonField.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // The returned set holds the three keys here plus whatever names the base class reports.
    Set<String> names = Sets.newHashSet(FIELD_NAME_TO_JSON_FIELD_MAP.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
