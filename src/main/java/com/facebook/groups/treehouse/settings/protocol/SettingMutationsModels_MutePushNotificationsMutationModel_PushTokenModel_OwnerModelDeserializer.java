/*
 * Gives the shared JSON deserializer the lookup from OwnerModel's JSON keys to the model's
 * reflected fields. At class initialization it registers an instance in the global cache and
 * builds a read-only key-to-field map. getJsonField looks in that map before asking the base
 * class, and getJsonFields reports the union of both key sets.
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
 * Maps the JSON keys of OwnerModel to its declared fields for the shared JSON deserializer.
 */
public class SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_OwnerModelDeserializer extends FbJsonDeserializer {
  /**
   * Keys are JSON names and values wrap the model's declared fields; "__type__" is the one key
   * whose field has a different name, graphqlObjectType.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel.class, new SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_OwnerModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("__type__", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel.class.getDeclaredField("graphqlObjectType")));
      fields.put("id", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel.class.getDeclaredField("name")));
      fields.put("url", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel.class.getDeclaredField("url")));
    } catch (Exception e) {
      // If a model field is renamed or removed, getDeclaredField throws NoSuchFieldException,
      // which is rethrown unchecked. Class initialization then fails instead of leaving a partial
      // map.
      throw Throwables.propagate(e);
    }
    // Wrapped read-only so no caller can change the shared lookup after initialization.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModel_OwnerModelDeserializer() {
    init(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel$OwnerModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A name missing from the map falls back to the base deserializer's lookup: "url" resolves
    // here, and any other key goes to super.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a fresh mutable set on each call, so callers can change the result without touching
    // the shared map.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
