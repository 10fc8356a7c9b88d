/*
 * Tells the shared JSON deserializer which field of
 * FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel each JSON key fills.
 * When the class is initialized, a static block registers one deserializer instance in
 * GlobalAutoGenDeserializerCache. It then uses reflection to build a table from key to field.
 * getJsonField checks that table first and passes any key it lacks to the base deserializer. The
 * table is filled once and only read afterwards, so all instances share it.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

/**
 * Maps the JSON keys of FetchTreehouseGroupInfoPageDataModel to its declared fields for the shared
 * JSON deserializer.
 */
public class FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelDeserializer extends FbJsonDeserializer {
  /**
   * Static table from snake_case JSON key to the reflected model field. It is assigned only at the
   * end of the static block and cannot be changed after that.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registers a single instance for the model class in the global cache. This happens before the
    // table below is built, so that instance exists before fieldNameToJsonFieldMap is assigned.
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class, new FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Each entry pairs the JSON key with the model's Java field name, e.g. the key "id" maps to
      // the field id. getDeclaredField finds only fields declared on the model class itself, not
      // inherited ones, and throws NoSuchFieldException if the name is absent.
      fields.put("id", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("name")));
      // Keys and field names use different case styles: "delta_hash" maps to deltaHash. Renaming
      // either one means changing this line and the serializer's matching writeField call.
      fields.put("delta_hash", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("deltaHash")));
      fields.put("visibility", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("visibility")));
      fields.put("url", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("url")));
      fields.put("description", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("description")));
      fields.put("viewer_join_state", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("viewerJoinState")));
      fields.put("is_viewer_admin", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("isViewerAdmin")));
      fields.put("is_treehouse_enabled", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("isTreehouseEnabled")));
      fields.put("viewer_post_status", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("viewerPostStatus")));
      fields.put("viewer_subscription_level", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("viewerSubscriptionLevel")));
      fields.put("viewer_push_subscription_level", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("viewerPushSubscriptionLevel")));
      fields.put("can_viewer_change_cover_photo", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("canViewerChangeCoverPhoto")));
      fields.put("can_viewer_change_name", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("canViewerChangeName")));
      fields.put("join_approval_setting", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("joinApprovalSetting")));
      fields.put("post_permission_setting", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("postPermissionSetting")));
      fields.put("requires_post_approval", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("requiresPostApproval")));
      fields.put("should_show_notif_settings_transition_nux", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("shouldShowNotifSettingsTransitionNux")));
      fields.put("group_feed", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("groupFeed")));
      fields.put("group_item_cover_photo", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("groupItemCoverPhoto")));
      fields.put("visibility_sentence", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("visibilitySentence")));
      // "treehouseheader" stays one word in both the key and the field name
      // treehouseheaderCoverPhoto. Keys match only exactly, so a key split differently would not
      // be found here and would go to the base lookup.
      fields.put("treehouseheader_cover_photo", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("treehouseheaderCoverPhoto")));
      fields.put("treehouse_members", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("treehouseMembers")));
      fields.put("pending_stories", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("pendingStories")));
      fields.put("pending_members", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("pendingMembers")));
      fields.put("reported_stories", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("reportedStories")));
      fields.put("possible_subscription_levels", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("possibleSubscriptionLevels")));
      fields.put("possible_push_subscription_levels", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("possiblePushSubscriptionLevels")));
      fields.put("settings_row_cover_photo", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("settingsRowCoverPhoto")));
      fields.put("last_view_time", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("lastViewTime")));
      fields.put("photo_for_launcher_shortcut", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("photoForLauncherShortcut")));
      fields.put("parent_group", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("parentGroup")));
      fields.put("group_events", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("groupEvents")));
      fields.put("group_mediaset", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("groupMediaset")));
      fields.put("group_pending_stories", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("groupPendingStories")));
      fields.put("group_pending_members", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("groupPendingMembers")));
      fields.put("group_reported_stories", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("groupReportedStories")));
      fields.put("possible_visibility_settings", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("possibleVisibilitySettings")));
      fields.put("possible_post_permission_settings", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("possiblePostPermissionSettings")));
      // This is the last of forty keys. The serializer writes the same forty keys, so a key added
      // here needs a matching writeField there for the value to survive a write followed by a
      // read.
      fields.put("possible_join_approval_settings", FbJsonField.jsonField(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class.getDeclaredField("possibleJoinApprovalSettings")));
    } catch (Exception e) {
      // Any reflection failure, such as a missing field, is rethrown. Guava's propagate wraps
      // checked exceptions in a RuntimeException, and an exception escaping a static initializer
      // makes class initialization fail, so the class never runs with a partly filled table.
      throw Throwables.propagate(e);
    }
    // Assigned only after every entry has been added, so readers never see a half-built table. The
    // unmodifiable view makes any later put throw UnsupportedOperationException.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  /**
   * Each instance passes the model class to the base deserializer through init. The instance
   * registered in the static block is built this way.
   */
  public FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelDeserializer() {
    init(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A null from the table means the key is not listed above, e.g. "deltaHash" sent instead of
    // "delta_hash". That key then goes to super.getJsonField, and its result is returned
    // unchanged.
    return field == null ? super.getJsonField(name) : field;
  }
}
