/*
 * Reads JSON into GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel. A
 * static block registers an instance in GlobalAutoGenDeserializerCache under the model class. A
 * second static block builds, once by reflection, a read-only table that maps the key nodes to its
 * field. getJsonField checks that table and then the superclass, and getJsonFields returns a fresh
 * union of local and base keys.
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

public class GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.register(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldsByJsonName;

  // Maps JSON keys to the model's declared fields
  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      // nodes is the only local key. Its second argument names
      // GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel as the
      // model class used for the values under nodes.
      fields.put("nodes", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel.class.getDeclaredField("nodes"), GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class));
      fieldsByJsonName = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String keyName) {
    FbJsonField field = fieldsByJsonName.get(keyName);
    return field == null ? super.getJsonField(keyName) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> jsonFields = Sets.newHashSet();
    jsonFields.addAll(fieldsByJsonName.keySet());
    Set<String> superFieldsByJsonName = FbJsonDeserializer.getJsonFields();
    if (superFieldsByJsonName != null) {
      // The base class's key set may be null, so it is merged only when present.
      jsonFields.addAll(superFieldsByJsonName);
    }
    return jsonFields;
  }
  public GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelDeserializer() {
    init(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel.class);
  }
}
