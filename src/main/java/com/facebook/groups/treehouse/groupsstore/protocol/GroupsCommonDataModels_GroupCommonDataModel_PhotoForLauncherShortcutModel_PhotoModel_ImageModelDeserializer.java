/*
 * Lets the shared JSON deserializer fill an ImageModel from the single key uri, which is tied by
 * reflection to the declared field uri. The static block registers an instance with
 * GlobalAutoGenDeserializerCache, then builds and freezes the key map. getJsonField reads that map
 * first before falling back to FbJsonDeserializer.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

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
 * Maps the JSON keys of ImageModel to its declared fields for the shared JSON deserializer.
 */
public class GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModel_ImageModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The instance is registered before the map below is assigned, all within this one static
    // block.
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel.class, new GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModel_ImageModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // A renamed field makes getDeclaredField throw, and propagate turns that into an unchecked
      // failure of class loading.
      fields.put("uri", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel.class.getDeclaredField("uri")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModel_ImageModelDeserializer() {
    init(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel$ImageModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // For example, "uri" maps to the uri field, and any other name is left to the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a new set on each call from this class's single key plus the base class's keys.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
