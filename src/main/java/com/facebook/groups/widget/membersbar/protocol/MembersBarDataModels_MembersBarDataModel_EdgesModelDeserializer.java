/*
 * Maps JSON keys onto the edge model for FbJsonDeserializer: "is_group_admin" goes to isGroupAdmin
 * and "node" goes to node. A static block registers an instance with
 * GlobalAutoGenDeserializerCache, then builds a read-only lookup table. getJsonField prefers that
 * table and sends any other key to the superclass. getJsonFields combines both key sets.
 */
package com.facebook.groups.widget.membersbar.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MembersBarDataModels_MembersBarDataModel_EdgesModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(MembersBarDataModels$MembersBarDataModel$EdgesModel.class, new MembersBarDataModels_MembersBarDataModel_EdgesModelDeserializer());
    Map map;
    try {
      map = Maps.newHashMap();
      // The JSON key differs from the Java field name, so lookups must use "is_group_admin".
      // Asking for "isGroupAdmin" misses this table and falls through to the superclass.
      map.put("is_group_admin", FbJsonField.jsonField(MembersBarDataModels$MembersBarDataModel$EdgesModel.class.getDeclaredField("isGroupAdmin")));
      map.put("node", FbJsonField.jsonField(MembersBarDataModels$MembersBarDataModel$EdgesModel.class.getDeclaredField("node")));
    } catch (Exception e) {
      // A misspelled field name surfaces here as an unchecked exception during class
      // initialization.
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(map);
  }

  public MembersBarDataModels_MembersBarDataModel_EdgesModelDeserializer() {
    init(MembersBarDataModels$MembersBarDataModel$EdgesModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // Returns the local entry when present, for example for "node". Otherwise it returns whatever
    // the superclass gives for the key.
    FbJsonField jsonField = jsonFieldMap.get(name);
    if (jsonField == null) {
      return super.getJsonField(name);
    }
    return jsonField;
  }

  /**
   * Returns a fresh set, such as is_group_admin and node plus any superclass keys. Callers may
   * change it without touching jsonFieldMap.
   */
  public static Set<String> getJsonFields() {
    Set set = Sets.newHashSet();
    set.addAll(jsonFieldMap.keySet());
    Set jsonFields = FbJsonDeserializer.getJsonFields();
    if (jsonFields != null) {
      set.addAll(jsonFields);
    }
    return set;
  }
}
