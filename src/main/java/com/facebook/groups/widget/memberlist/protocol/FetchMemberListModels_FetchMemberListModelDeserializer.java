/*
 * Maps the two top-level keys of a member-list response, group_members and is_viewer_admin, to the
 * model's groupMembers and isViewerAdmin fields. The fields are resolved by reflection once, at
 * class load, and an instance is registered in the global deserializer cache.
 */
package com.facebook.groups.widget.memberlist.protocol;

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
 * Maps the JSON keys of FetchMemberListModel to its declared fields for the shared JSON deserializer.
 */
public class FetchMemberListModels_FetchMemberListModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchMemberListModels$FetchMemberListModel.class, new FetchMemberListModels_FetchMemberListModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      fields.put("group_members", FbJsonField.jsonField(FetchMemberListModels$FetchMemberListModel.class.getDeclaredField("groupMembers")));
      fields.put("is_viewer_admin", FbJsonField.jsonField(FetchMemberListModels$FetchMemberListModel.class.getDeclaredField("isViewerAdmin")));
    } catch (Exception e) {
      // If either field is missing from the model, class initialization fails at once instead of
      // the key being dropped during parsing.
      throw Throwables.propagate(e);
    }
    jsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public FetchMemberListModels_FetchMemberListModelDeserializer() {
    init(FetchMemberListModels$FetchMemberListModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = jsonFieldMap.get(name);
    // Unlisted keys fall back to the base class lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new set is needed because the map's key set is unmodifiable; the result also holds the
    // base class keys.
    Set<String> names = Sets.newHashSet(jsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
