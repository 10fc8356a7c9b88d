/*
 * Reads JSON into
 * GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel, the class
 * named for the values under nodes in the unseen-sync groups model. Loading the class registers an
 * instance in GlobalAutoGenDeserializerCache. It also builds, by reflection, a read-only table
 * from the keys id, name and group_feed to the model's fields. getJsonField uses that table first
 * and then FbJsonDeserializer, and getJsonFields returns a new union of both key sets.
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

public class GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.register(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldsByJsonName;

  // Maps JSON keys to the model's declared fields
  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      // id and name keep the same names as JSON keys and as fields.
      fields.put("id", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class.getDeclaredField("name")));
      // The snake-case key group_feed fills the camel-case field groupFeed.
      fields.put("group_feed", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class.getDeclaredField("groupFeed")));
      fieldsByJsonName = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // If getDeclaredField cannot find a field, the exception is rethrown unchecked from this
      // static initializer. It then surfaces as ExceptionInInitializerError, and the class fails
      // to load.
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String keyName) {
    FbJsonField field = fieldsByJsonName.get(keyName);
    // A key absent from the local table, for example "foo", is resolved by the superclass lookup.
    return field == null ? super.getJsonField(keyName) : field;
  }

  /**
   * Returns a new set on each call, so callers may change it.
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
  public GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelDeserializer() {
    init(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class);
  }
}
