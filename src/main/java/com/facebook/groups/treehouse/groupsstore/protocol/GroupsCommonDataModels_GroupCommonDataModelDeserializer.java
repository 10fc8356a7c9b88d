/*
 * Maps each snake_case JSON key of GroupCommonDataModel to the declared field it fills, so the
 * shared FbJsonDeserializer can populate the model from reflected fields. The static block first
 * registers an instance in GlobalAutoGenDeserializerCache, then resolves all 25 fields and freezes
 * the map. getJsonField reads that map and defers to the superclass for any other name. The key
 * set mirrors the one the matching serializer writes, so a write followed by a read keeps every
 * mapped field.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Maps the JSON keys of GroupCommonDataModel to its declared fields for the shared JSON deserializer.
 */
public class GroupsCommonDataModels_GroupCommonDataModelDeserializer extends FbJsonDeserializer {
  /**
   * The key is the JSON name and the value wraps the Java field. It holds exactly the 25 entries
   * put below and cannot be changed once the static block finishes.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration runs before the map is filled, and the instance created here runs the
    // constructor, which calls init.
    GlobalAutoGenDeserializerCache.registerDeserializer(GroupsCommonDataModels$GroupCommonDataModel.class, new GroupsCommonDataModels_GroupCommonDataModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Each put pairs a wire name with a camelCase field, for example delta_hash with deltaHash.
      // A misspelled Java name throws NoSuchFieldException during class initialization rather than
      // silently dropping the key.
      fields.put("id", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("name")));
      fields.put("delta_hash", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("deltaHash")));
      fields.put("visibility", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("visibility")));
      fields.put("url", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("url")));
      fields.put("description", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("description")));
      fields.put("viewer_join_state", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("viewerJoinState")));
      fields.put("is_viewer_admin", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("isViewerAdmin")));
      fields.put("is_treehouse_enabled", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("isTreehouseEnabled")));
      fields.put("viewer_subscription_level", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("viewerSubscriptionLevel")));
      fields.put("viewer_push_subscription_level", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("viewerPushSubscriptionLevel")));
      fields.put("group_feed", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("groupFeed")));
      fields.put("group_item_cover_photo", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("groupItemCoverPhoto")));
      fields.put("visibility_sentence", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("visibilitySentence")));
      // The key treehouseheader_cover_photo is written as one word, matching the field
      // treehouseheaderCoverPhoto, so renaming either side alone breaks the mapping.
      fields.put("treehouseheader_cover_photo", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("treehouseheaderCoverPhoto")));
      fields.put("treehouse_members", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("treehouseMembers")));
      fields.put("pending_stories", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("pendingStories")));
      fields.put("pending_members", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("pendingMembers")));
      fields.put("reported_stories", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("reportedStories")));
      fields.put("possible_subscription_levels", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("possibleSubscriptionLevels")));
      fields.put("possible_push_subscription_levels", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("possiblePushSubscriptionLevels")));
      fields.put("settings_row_cover_photo", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("settingsRowCoverPhoto")));
      fields.put("last_view_time", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("lastViewTime")));
      fields.put("photo_for_launcher_shortcut", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("photoForLauncherShortcut")));
      fields.put("parent_group", FbJsonField.jsonField(GroupsCommonDataModels$GroupCommonDataModel.class.getDeclaredField("parentGroup")));
    } catch (Exception e) {
      // Any reflection failure becomes an unchecked exception, so the class fails to initialize
      // and no half-built map is ever assigned.
      throw Throwables.propagate(e);
    }
    // Wrapping keeps users of this public field from adding or removing keys. Because it is
    // assigned last, it is set only if all 25 lookups succeeded.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GroupsCommonDataModels_GroupCommonDataModelDeserializer() {
    // Ties the base deserializer to GroupCommonDataModel through init, and the static block calls
    // this same constructor for the registered instance.
    init(GroupsCommonDataModels$GroupCommonDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // A hit such as "is_viewer_admin" returns the isViewerAdmin field. A miss, null included,
    // returns whatever the superclass gives for that name, so keys the base knows still resolve.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }
}
