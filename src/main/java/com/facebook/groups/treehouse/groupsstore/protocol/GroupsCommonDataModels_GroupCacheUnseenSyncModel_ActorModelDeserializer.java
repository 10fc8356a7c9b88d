/*
 * Reads JSON into GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel by mapping each JSON
 * key to a model field for the shared FbJsonDeserializer code. One static block registers an
 * instance in GlobalAutoGenDeserializerCache under the model class. Another builds the
 * unmodifiable key table once, by reflection. getJsonField prefers that table and otherwise asks
 * the superclass.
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

public class GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.register(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldsByJsonName;

  // Maps JSON keys to the model's declared fields
  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      // The key "__type__" fills graphqlObjectType, so the key and the field name differ; the
      // other key, groups, matches its field name.
      fields.put("__type__", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel.class.getDeclaredField("graphqlObjectType")));
      fields.put("groups", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel.class.getDeclaredField("groups")));
      fieldsByJsonName = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // A missing declared field throws NoSuchFieldException here. Rethrown unchecked inside a
      // static initializer, it becomes ExceptionInInitializerError and the class cannot be used.
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String keyName) {
    FbJsonField field = fieldsByJsonName.get(keyName);
    // Unknown keys such as "foo" go to the superclass lookup instead of producing null here.
    return field == null ? super.getJsonField(keyName) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> jsonFields = Sets.newHashSet();
    jsonFields.addAll(fieldsByJsonName.keySet());
    Set<String> superFieldsByJsonName = FbJsonDeserializer.getJsonFields();
    if (superFieldsByJsonName != null) {
      jsonFields.addAll(superFieldsByJsonName);
    }
    return jsonFields;
  }
  public GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelDeserializer() {
    init(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel.class);
  }
}
