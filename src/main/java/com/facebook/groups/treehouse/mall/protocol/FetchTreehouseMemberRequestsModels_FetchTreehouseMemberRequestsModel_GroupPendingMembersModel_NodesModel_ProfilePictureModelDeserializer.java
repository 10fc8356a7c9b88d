/*
 * Maps a profile picture JSON object onto ProfilePictureModel with the keys height, uri and width.
 * The static block registers an instance in the global deserializer cache, then looks up the three
 * declared fields by reflection and keeps them in an unmodifiable map. getJsonField resolves keys
 * through that map before deferring to the base class, and getJsonFields merges both key sets.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
 * Maps the JSON keys of ProfilePictureModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel.class, new FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    // Keys and field names match exactly here, but getDeclaredField still fails the whole static
    // block if any one of the three fields is missing.
    try {
      fields.put("height", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel.class.getDeclaredField("height")));
      fields.put("uri", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel.class.getDeclaredField("uri")));
      fields.put("width", FbJsonField.jsonField(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel.class.getDeclaredField("width")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    // The map is assigned last, after registration, so the registered instance's lookups depend on
    // initialization having finished.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_NodesModel_ProfilePictureModelDeserializer() {
    init(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel$ProfilePictureModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // For example, "width" returns the width field, while "url" is unmapped and falls through to
    // the base lookup.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
