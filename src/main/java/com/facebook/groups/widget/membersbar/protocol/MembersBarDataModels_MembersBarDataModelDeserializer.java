/*
 * Tells FbJsonDeserializer how JSON keys map onto the members bar model: "count" goes to count and
 * "edges" goes to edges. The static block registers an instance with
 * GlobalAutoGenDeserializerCache and builds a read-only table. getJsonField looks a key up there
 * and defers unknown keys to the superclass. getJsonFields merges this table's keys with the
 * superclass set.
 */
package com.facebook.groups.widget.membersbar.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MembersBarDataModels_MembersBarDataModelDeserializer extends FbJsonDeserializer {

  public final static Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(MembersBarDataModels$MembersBarDataModel.class, new MembersBarDataModels_MembersBarDataModelDeserializer());
    Map map;
    try {
      map = Maps.newHashMap();
      map.put("count", FbJsonField.jsonField(MembersBarDataModels$MembersBarDataModel.class.getDeclaredField("count")));
      // The edges entry also passes EdgesModel as the type for its contents, which the edges
      // deserializer declared alongside knows how to read.
      map.put("edges", FbJsonField.jsonField(MembersBarDataModels$MembersBarDataModel.class.getDeclaredField("edges"), MembersBarDataModels$MembersBarDataModel$EdgesModel.class));
    } catch (Exception e) {
      // If either field name is missing, getDeclaredField throws, and propagating that makes class
      // initialization fail at load time. The instance was already registered above.
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(map);
  }

  public MembersBarDataModels_MembersBarDataModelDeserializer() {
    init(MembersBarDataModels$MembersBarDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // A key in the table wins over the superclass. For "count" the local field is returned, while
    // a key such as "id" is not in the table and goes to super.getJsonField.
    FbJsonField jsonField = jsonFieldMap.get(name);
    if (jsonField == null) {
      return super.getJsonField(name);
    }
    return jsonField;
  }

  /**
   * With count and edges plus, say, two other superclass keys, the result holds four names. Any
   * repeated name appears once, since the result is a set.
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
