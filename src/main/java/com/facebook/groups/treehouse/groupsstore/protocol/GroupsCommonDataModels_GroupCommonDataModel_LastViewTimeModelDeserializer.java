/*
 * Lets the shared JSON deserializer fill LastViewTimeModel, whose only mapped key, last_view_time,
 * names the field lastViewTime. The static block registers an instance, then builds and freezes
 * the map. getJsonField checks that map before the superclass, and getJsonFields adds the base key
 * names.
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
 * Maps the JSON keys of LastViewTimeModel to its declared fields for the shared JSON deserializer.
 */
public class GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldsByJsonName;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel.class, new GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The key and the field name differ only in case style. If lastViewTime is missing, the
      // static block fails and the class cannot be used.
      fields.put("last_view_time", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel.class.getDeclaredField("lastViewTime")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldsByJsonName = Collections.unmodifiableMap(fields);
  }

  public GroupsCommonDataModels_GroupCommonDataModel_LastViewTimeModelDeserializer() {
    init(GroupsCommonDataModels$GroupCommonDataModel$LastViewTimeModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldsByJsonName.get(name);
    // Any name other than last_view_time, null included, falls through to the superclass.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Builds a fresh set on each call, so the frozen map stays untouched whatever the caller does
    // with the result.
    Set<String> names = Sets.newHashSet(fieldsByJsonName.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
