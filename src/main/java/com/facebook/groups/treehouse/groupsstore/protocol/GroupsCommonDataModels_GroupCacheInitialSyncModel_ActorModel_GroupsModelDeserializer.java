/*
 * Reads JSON into GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel. A
 * static block registers an instance in GlobalAutoGenDeserializerCache under the model class.
 * Another static block builds, once by reflection, the table from the keys count, page_info and
 * nodes to the model's fields. getJsonField consults that table before deferring to
 * FbJsonDeserializer, and getJsonFields reports the union of both key sets.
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

public class GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.register(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel.class, new GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldsByJsonName;

  // Maps JSON keys to the model's declared fields
  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      fields.put("count", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel.class.getDeclaredField("count")));
      // The snake-case key page_info fills the camel-case field pageInfo.
      fields.put("page_info", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel.class.getDeclaredField("pageInfo")));
      // Unlike count and page_info, nodes passes a second argument,
      // GroupsCommonDataModels$GroupCommonDataModel, which names the model class used for the
      // values under that key.
      fields.put("nodes", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel.class.getDeclaredField("nodes"), GroupsCommonDataModels$GroupCommonDataModel.class));
      fieldsByJsonName = Collections.unmodifiableMap(fields);
    } catch (Exception e) {
      // A field name that getDeclaredField cannot find ends up here, and the class then fails to
      // initialise.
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
      jsonFields.addAll(superFieldsByJsonName);
    }
    return jsonFields;
  }
  public GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelDeserializer() {
    init(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel.class);
  }
}
