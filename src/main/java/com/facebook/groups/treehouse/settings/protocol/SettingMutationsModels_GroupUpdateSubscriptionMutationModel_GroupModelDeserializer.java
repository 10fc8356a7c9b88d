/*
 * Lets the shared JSON deserializer fill the subscription GroupModel by mapping id and
 * viewer_subscription_level to its fields. The static block runs once, on class load. It registers
 * an instance in the global cache and then builds the read-only table that getJsonField searches
 * before falling back to the base class.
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
 * Maps the JSON keys of GroupModel to its declared fields for the shared JSON deserializer.
 */
public class SettingMutationsModels_GroupUpdateSubscriptionMutationModel_GroupModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel.class, new SettingMutationsModels_GroupUpdateSubscriptionMutationModel_GroupModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("id", FbJsonField.jsonField(SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel.class.getDeclaredField("id")));
      // The snake-case key maps to the camel-case field viewerSubscriptionLevel; both names must
      // change together, or class loading throws.
      fields.put("viewer_subscription_level", FbJsonField.jsonField(SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel.class.getDeclaredField("viewerSubscriptionLevel")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // The map is wrapped read-only, so other code cannot alter the public static table after
    // loading.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public SettingMutationsModels_GroupUpdateSubscriptionMutationModel_GroupModelDeserializer() {
    // Ties this instance to the group model class it fills.
    init(SettingMutationsModels$GroupUpdateSubscriptionMutationModel$GroupModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
