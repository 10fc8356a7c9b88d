/*
 * Lets the shared JSON deserializer fill MutePushNotificationsMutationModel by mapping
 * client_mutation_id and push_token to its fields. On class load, the static block registers an
 * instance in the global cache and builds a read-only key table once. getJsonField consults that
 * table before the base class, and getJsonFields merges both key sets.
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
 * Maps the JSON keys of MutePushNotificationsMutationModel to its declared fields for the shared JSON deserializer.
 */
public class SettingMutationsModels_MutePushNotificationsMutationModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(SettingMutationsModels$MutePushNotificationsMutationModel.class, new SettingMutationsModels_MutePushNotificationsMutationModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("client_mutation_id", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel.class.getDeclaredField("clientMutationId")));
      // push_token maps to the field pushToken by reflection, so renaming the field without
      // changing this string makes class loading throw.
      fields.put("push_token", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel.class.getDeclaredField("pushToken")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public SettingMutationsModels_MutePushNotificationsMutationModelDeserializer() {
    init(SettingMutationsModels$MutePushNotificationsMutationModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a fresh set holding the model's keys plus the base keys, so callers may change it
    // without touching the static table.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
