/*
 * Registers itself with the global deserializer cache at class load and builds an unmodifiable map
 * holding the single key is_fb_employee, bound to the viewer model's isFbEmployee field.
 * getJsonField checks that map before the base class, and getJsonFields returns both key sets
 * joined.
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
 * Maps the JSON keys of ViewerModel to its declared fields for the shared JSON deserializer.
 */
public class PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel.class, new PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Pairs the snake case JSON key with the camel case field name; the reflective lookup fails
      // if isFbEmployee is renamed.
      fields.put("is_fb_employee", FbJsonField.jsonField(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel.class.getDeclaredField("isFbEmployee")));
    } catch (Exception e) {
      // That failure is rethrown unchecked, so class initialisation of this deserializer fails.
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelDeserializer() {
    init(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Any other key, for example one the base class defines, is resolved by super.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
