/*
 * Lets the shared JSON deserializer fill a GroupCommonDataPageInfoModel, whose JSON keys are
 * snake_case while its fields are camelCase. The static block registers an instance with
 * GlobalAutoGenDeserializerCache and builds a fixed key-to-field map by reflection. getJsonField
 * answers from that map and falls back to FbJsonDeserializer for other keys.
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
 * Maps JSON keys of the groups page info to its declared fields for the shared JSON deserializer.
 */
public class GroupsCommonDataModels_GroupCommonDataPageInfoModelDeserializer extends FbJsonDeserializer {
  /**
   * Each key names a differently spelled field: end_cursor maps to endCursor, has_next_page to
   * hasNextPage, and so on.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class,
        new GroupsCommonDataModels_GroupCommonDataPageInfoModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The key and the field name are separate strings, so renaming a field means changing only
      // its getDeclaredField argument. A mismatch throws, and propagate then fails class loading.
      fields.put("end_cursor", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class.getDeclaredField("endCursor")));
      fields.put("delta_cursor", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class.getDeclaredField("deltaCursor")));
      fields.put("start_cursor", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class.getDeclaredField("startCursor")));
      fields.put("has_next_page", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class.getDeclaredField("hasNextPage")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GroupsCommonDataModels_GroupCommonDataPageInfoModelDeserializer() {
    init(GroupsCommonDataModels$GroupCommonDataPageInfoModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // For example, "start_cursor" returns the startCursor field, while "startCursor" is not in the
    // map and goes to the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
