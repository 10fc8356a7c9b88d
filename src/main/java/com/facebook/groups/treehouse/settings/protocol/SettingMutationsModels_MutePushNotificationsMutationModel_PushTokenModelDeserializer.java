/*
 * Lets the shared JSON deserializer fill the push token model by mapping application,
 * muted_until_time and owner to its fields. The static block runs once, on class load. It
 * registers an instance in the global cache, then builds the read-only table that getJsonField
 * searches before asking the base class.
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
 * Maps the JSON keys of PushTokenModel to its declared fields for the shared JSON deserializer.
 */
public class SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel.class, new SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("application", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel.class.getDeclaredField("application")));
      // muted_until_time maps to the field mutedUntilTime; because the names differ in case, a
      // rename on either side must change this line.
      fields.put("muted_until_time", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel.class.getDeclaredField("mutedUntilTime")));
      fields.put("owner", FbJsonField.jsonField(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel.class.getDeclaredField("owner")));
    } catch (Exception e) {
      // A missing field is rethrown unchecked, which fails class loading rather than leaving a
      // partial table.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public SettingMutationsModels_MutePushNotificationsMutationModel_PushTokenModelDeserializer() {
    init(SettingMutationsModels$MutePushNotificationsMutationModel$PushTokenModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys outside the table go to the base class lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
