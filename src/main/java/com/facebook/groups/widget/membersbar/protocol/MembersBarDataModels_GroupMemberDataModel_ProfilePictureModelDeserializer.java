/*
 * Maps the JSON key "uri" to the uri field of the profile picture model, so FbJsonDeserializer can
 * fill that field when reading. The static block registers an instance with
 * GlobalAutoGenDeserializerCache and builds a read-only table from key to field. getJsonField
 * checks the table first and falls back to the superclass for any other key. getJsonFields returns
 * the union of this table's keys and the superclass key set.
 */
package com.facebook.groups.widget.membersbar.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$GroupMemberDataModel;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelDeserializer extends FbJsonDeserializer {

  /**
   * Built once in the static block and wrapped as unmodifiable, so callers cannot add keys at
   * runtime.
   */
  public final static Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel.class, new MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelDeserializer());
    Map map;
    // getDeclaredField throws if the model has no field named uri. Throwables.propagate rethrows
    // that unchecked, so class initialization fails.
    try {
      map = Maps.newHashMap();
      map.put("uri", FbJsonField.jsonField(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel.class.getDeclaredField("uri")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(map);
  }

  public MembersBarDataModels_GroupMemberDataModel_ProfilePictureModelDeserializer() {
    // Binds this instance to the profile picture model class through the superclass init.
    init(MembersBarDataModels$GroupMemberDataModel$ProfilePictureModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField jsonField = jsonFieldMap.get(name);
    if (jsonField == null) {
      return super.getJsonField(name);
    }
    return jsonField;
  }

  /**
   * Returns a new mutable set on each call, for example "uri" plus the superclass keys. A null
   * superclass set adds nothing.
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
