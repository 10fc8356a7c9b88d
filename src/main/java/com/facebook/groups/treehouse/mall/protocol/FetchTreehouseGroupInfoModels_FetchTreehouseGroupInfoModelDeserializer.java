/*
 * Tells the shared JSON deserializer which field of
 * FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel each snake_case JSON key fills. A
 * static block registers one instance in GlobalAutoGenDeserializerCache and then builds a fixed
 * key-to-field table by reflection. getJsonField checks that table first and hands any other key
 * to the base class. The serializer in the next file writes the same keys, so the two must change
 * together.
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
 * Maps the JSON keys of FetchTreehouseGroupInfoModel to its declared fields for the shared JSON deserializer.
 */
public class FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModelDeserializer extends FbJsonDeserializer {
  /**
   * Key-to-field table that is read-only once the static block finishes. Keys are the JSON names
   * and values wrap the model's declared fields; for example, "delta_hash" resolves to the field
   * deltaHash.
   */
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Java runs this block once, when the class is first initialized, and other threads wait until
    // it finishes. The instance is registered before the table below is assigned, but its
    // constructor only calls init and never reads the table.
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class, new FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModelDeserializer());
    // The table is filled in a plain mutable HashMap. The public field is assigned only after the
    // map is wrapped, so it never holds a map that callers can change.
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField throws NoSuchFieldException if the named field is missing, so each second
      // name must match a declared field of the model exactly, including case. Adding a key
      // therefore also means adding its field to the model.
      fields.put("id", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("id")));
      fields.put("name", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("name")));
      fields.put("delta_hash", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("deltaHash")));
      fields.put("visibility", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("visibility")));
      fields.put("url", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("url")));
      fields.put("description", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("description")));
      fields.put("viewer_join_state", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("viewerJoinState")));
      fields.put("is_viewer_admin", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("isViewerAdmin")));
      fields.put("is_treehouse_enabled", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("isTreehouseEnabled")));
      fields.put("viewer_subscription_level", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("viewerSubscriptionLevel")));
      fields.put("viewer_push_subscription_level", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("viewerPushSubscriptionLevel")));
      fields.put("group_feed", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("groupFeed")));
      fields.put("group_item_cover_photo", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("groupItemCoverPhoto")));
      fields.put("visibility_sentence", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("visibilitySentence")));
      fields.put("treehouseheader_cover_photo", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("treehouseheaderCoverPhoto")));
      fields.put("treehouse_members", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("treehouseMembers")));
      fields.put("pending_stories", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("pendingStories")));
      fields.put("pending_members", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("pendingMembers")));
      fields.put("reported_stories", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("reportedStories")));
      fields.put("possible_subscription_levels", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("possibleSubscriptionLevels")));
      fields.put("possible_push_subscription_levels", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("possiblePushSubscriptionLevels")));
      fields.put("settings_row_cover_photo", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("settingsRowCoverPhoto")));
      fields.put("last_view_time", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("lastViewTime")));
      fields.put("photo_for_launcher_shortcut", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("photoForLauncherShortcut")));
      fields.put("parent_group", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("parentGroup")));
      fields.put("viewer_post_status", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("viewerPostStatus")));
      fields.put("group_members", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("groupMembers")));
      fields.put("pinned_posts", FbJsonField.jsonField(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class.getDeclaredField("pinnedPosts")));
    } catch (Exception e) {
      // Any reflection failure aborts class initialization. The exception is rethrown unchecked,
      // Java turns it into ExceptionInInitializerError, and later uses of the class fail with
      // NoClassDefFoundError.
      throw Throwables.propagate(e);
    }
    // After wrapping, put or remove on the public map throws UnsupportedOperationException, so the
    // mappings stay as built.
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  /**
   * This public no-argument constructor is what the static block uses to create the registered
   * instance; init receives the model class that the table describes.
   */
  public FetchTreehouseGroupInfoModels_FetchTreehouseGroupInfoModelDeserializer() {
    init(FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    // Lookup uses the exact key. "is_viewer_admin" returns the field isViewerAdmin, while
    // "isViewerAdmin" or any unlisted key misses the table and goes to the base class's
    // getJsonField.
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }
}
