/*
 * Lets the JSON layer fill GroupsStoreUnseenCountUpdate objects. Loading the class registers a
 * deserializer in the global cache. A static table maps the JSON keys group_id and unseen onto the
 * fields groupId and unseenCount, which are found by reflection. Field lookups check that table
 * first and then fall back to the base class.
 */
package com.facebook.groups.treehouse.groupsstore;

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
 * Deserializer for {@link GroupsStoreUnseenCountUpdate}.
 */
public class GroupsStoreUnseenCountUpdateDeserializer extends FbJsonDeserializer {

  static {
    // Static initializers run in textual order, so this registration happens before JSON_FIELDS is
    // assigned.
    GlobalAutoGenDeserializerCache.register(
      GroupsStoreUnseenCountUpdate.class,
      new GroupsStoreUnseenCountUpdateDeserializer());
  }
  
  public static final Map<String, FbJsonField> JSON_FIELDS;
  static {
    try {
      Map<String, FbJsonField> m = Maps.newHashMap();

      m.put(
        "group_id",
        FbJsonField.jsonField(GroupsStoreUnseenCountUpdate.class.getDeclaredField("groupId")));
      m.put(
        "unseen",
        FbJsonField.jsonField(GroupsStoreUnseenCountUpdate.class.getDeclaredField("unseenCount")));
      
      JSON_FIELDS = Collections.unmodifiableMap(m);
    } catch (final Exception e) {
      // A missing field, for example after a rename, surfaces as an unchecked exception that fails
      // class initialization.
      throw Throwables.propagate(e);
    }
  }
  
  @Override
  public final FbJsonField getJsonField(String field_name) {
    final FbJsonField fjfield = JSON_FIELDS.get(field_name);
    if (fjfield != null) {
      return fjfield;
    } else {
      return super.getJsonField(field_name);
    }
  }
  
  /**
   * Returns a new mutable set on each call: the local keys plus any names the base class reports,
   * with duplicates merged.
   */
  public static Set<String> getJsonFields() {
    Set<String> nameSet = Sets.newHashSet();
    nameSet.addAll(JSON_FIELDS.keySet());

    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      nameSet.addAll(superFields);
    }
    return nameSet;
  }
  
  public GroupsStoreUnseenCountUpdateDeserializer() {
     init(GroupsStoreUnseenCountUpdate.class);
  }
}
