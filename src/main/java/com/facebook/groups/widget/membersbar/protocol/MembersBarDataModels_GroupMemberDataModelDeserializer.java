/*
 * Builds a static map from JSON key to a reflective field of the group member model, and registers
 * one deserializer instance for that model in the global cache when the class loads. Lookups try
 * this map first and fall back to the base deserializer's fields. getJsonFields reports the union
 * of both key sets.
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

/**
 * Maps the JSON keys that the group member serializer writes (__type__, id, name,
 * is_viewer_friend, profile_picture) onto the member model's fields.
 */
public class MembersBarDataModels_GroupMemberDataModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(MembersBarDataModels$GroupMemberDataModel.class, new MembersBarDataModels_GroupMemberDataModelDeserializer());
    Map<String, FbJsonField> map = Maps.newHashMap();
    try {
      // Each getDeclaredField name must match the model's field name exactly. After a rename this
      // throws, and the exception is propagated, so loading this class fails.
      map.put("__type__", FbJsonField.jsonField(MembersBarDataModels$GroupMemberDataModel.class.getDeclaredField("graphqlObjectType")));
      map.put("id", FbJsonField.jsonField(MembersBarDataModels$GroupMemberDataModel.class.getDeclaredField("id")));
      map.put("name", FbJsonField.jsonField(MembersBarDataModels$GroupMemberDataModel.class.getDeclaredField("name")));
      map.put("is_viewer_friend", FbJsonField.jsonField(MembersBarDataModels$GroupMemberDataModel.class.getDeclaredField("isViewerFriend")));
      map.put("profile_picture", FbJsonField.jsonField(MembersBarDataModels$GroupMemberDataModel.class.getDeclaredField("profilePicture")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // Wrapped read-only so that code reading the public map cannot change later lookups.
    jsonFieldMap = Collections.unmodifiableMap(map);
  }

  public MembersBarDataModels_GroupMemberDataModelDeserializer() {
    init(MembersBarDataModels$GroupMemberDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField jsonField = jsonFieldMap.get(name);
    // Keys missing from this map, such as any the base class handles, go to the superclass lookup.
    return jsonField == null ? super.getJsonField(name) : jsonField;
  }

  public static Set<String> getJsonFields() {
    // Copies the keys into a new set first, because the unmodifiable map's key set cannot take the
    // base class's names.
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
