/*
 * Reads JSON into GroupsCommonDataModels$GroupCacheUnseenSyncModel, whose local table maps a
 * single key, actor. Loading the class registers an instance in GlobalAutoGenDeserializerCache and
 * builds, by reflection, a read-only table from JSON key to model field. getJsonField checks that
 * table and passes other keys to FbJsonDeserializer. getJsonFields reports the union of both key
 * sets.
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

public class GroupsCommonDataModels_GroupCacheUnseenSyncModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.register(GroupsCommonDataModels$GroupCacheUnseenSyncModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldsByJsonName;

  // Maps JSON keys to the model's declared fields
  static {
    try {
      Map<String, FbJsonField> fields = Maps.newHashMap();
      fields.put("actor", FbJsonField.jsonField(GroupsCommonDataModels$GroupCacheUnseenSyncModel.class.getDeclaredField("actor")));
      // Wrapping the map makes the public static table read-only, so a put from outside throws
      // UnsupportedOperationException.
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
      // The base class's set may be null, so it is merged only when present.
      jsonFields.addAll(superFieldsByJsonName);
    }
    return jsonFields;
  }
  public GroupsCommonDataModels_GroupCacheUnseenSyncModelDeserializer() {
    init(GroupsCommonDataModels$GroupCacheUnseenSyncModel.class);
  }
}
