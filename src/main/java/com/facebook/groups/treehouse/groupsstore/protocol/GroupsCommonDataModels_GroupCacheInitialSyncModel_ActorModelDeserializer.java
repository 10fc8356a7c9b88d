/*
 * Reads JSON into GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel by telling the
 * shared FbJsonDeserializer code which model field each JSON key fills. When the class loads, one
 * static block registers an instance in GlobalAutoGenDeserializerCache under the model class. A
 * second static block builds the key-to-field table once, by reflection. getJsonField checks that
 * table first and then defers to the superclass.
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

public class GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.register(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel.class, new GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldsByJsonName;

  // Maps JSON keys to the model's declared fields
  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      // The JSON key "__type__" fills the field graphqlObjectType, so the key and the field name
      // differ here; the matching serializer writes the same key back.
      fields.put("__type__", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel.class.getDeclaredField("graphqlObjectType")));
      fields.put("groups", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel.class.getDeclaredField("groups")));
      fieldsByJsonName = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // If a field is renamed or removed, getDeclaredField throws NoSuchFieldException. Rethrown
      // unchecked from a static initializer, it surfaces as ExceptionInInitializerError and the
      // class fails to load.
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String keyName) {
    FbJsonField field = fieldsByJsonName.get(keyName);
    // A key missing from the local table, such as "foo", is passed to the superclass lookup.
    return field == null ? super.getJsonField(keyName) : field;
  }

  /**
   * Each call builds a new set holding this model's keys plus the base class's, so callers may
   * change it.
   */
  public static Set<String> getJsonFields() {
    Set<String> jsonFields = Sets.newHashSet();
    jsonFields.addAll(fieldsByJsonName.keySet());
    Set<String> superFieldsByJsonName = FbJsonDeserializer.getJsonFields();
    if (superFieldsByJsonName != null) {
      jsonFields.addAll(superFieldsByJsonName);
    }
    return jsonFields;
  }
  public GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelDeserializer() {
    init(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel.class);
  }
}
