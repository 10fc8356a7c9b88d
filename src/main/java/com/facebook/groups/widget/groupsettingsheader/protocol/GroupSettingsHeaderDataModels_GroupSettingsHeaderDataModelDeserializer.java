/*
 * Makes GroupSettingsHeaderDataModel readable from JSON. Class initialization registers one
 * deserializer instance with the global cache, then reflects six model fields into a key table
 * that getJsonField checks before deferring to the base deserializer. getJsonFields reports those
 * keys plus the base class's. The companion serializer writes the same six keys in the same order.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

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
 * Maps the JSON keys of GroupSettingsHeaderDataModel to its declared fields for the shared JSON deserializer.
 */
public class GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class, new GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("admined_groups", FbJsonField.jsonField(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class.getDeclaredField("adminedGroups")));
      // The key __type__ fills graphqlObjectType; it is the one entry whose key does not follow
      // the field's name.
      fields.put("__type__", FbJsonField.jsonField(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class.getDeclaredField("graphqlObjectType")));
      fields.put("groups", FbJsonField.jsonField(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class.getDeclaredField("groups")));
      fields.put("id", FbJsonField.jsonField(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class.getDeclaredField("name")));
      fields.put("profile_picture", FbJsonField.jsonField(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class.getDeclaredField("profilePicture")));
    } catch (Exception e) {
      // A field missing from the model ends class initialization here with an unchecked exception.
      // The registration above has already run by then.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelDeserializer() {
    init(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Known keys resolve from the table without calling the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copying keeps the table's key view out of any later changes made to the returned set.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
