/*
 * Writes the group info page model as one JSON object whose keys are the same forty snake_case
 * names its deserializer reads, so a written model can be read back. A static block registers one
 * instance with FbSerializerProvider when the class is initialized. serialize checks the provider,
 * turns a null model into JSON null, and otherwise reads each model field directly and emits it in
 * a fixed order.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchTreehouseGroupInfoPageDataModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelSerializer extends JsonSerializer<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> {
  static {
    // Runs once, when the class is initialized. The class has no instance fields, so this one
    // instance can serve every call.
    FbSerializerProvider.registerSerializer(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel.class, new FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModelSerializer());
  }

  /**
   * Declared final, so subclasses cannot change the keys or the order written here.
   */
  @Override
  public final void serialize(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check runs before anything is written, so it also applies when the model is
    // null.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes a JSON null, not an empty object. The method then returns without
    // writing a start or end of object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // Every writeField below comes between this call and writeEndObject. If a write throws
    // IOException, the object is left open and the exception goes to the caller.
    jsonGenerator.writeStartObject();
    // Each call writes one key with the model field's value, read directly, so these fields must
    // stay visible to this class. Keys match the deserializer table exactly, e.g. model.deltaHash
    // is written under "delta_hash".
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "delta_hash", model.deltaHash);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "visibility", model.visibility);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "url", model.url);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "description", model.description);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_join_state", model.viewerJoinState);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "is_viewer_admin", model.isViewerAdmin);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "is_treehouse_enabled", model.isTreehouseEnabled);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_post_status", model.viewerPostStatus);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_subscription_level", model.viewerSubscriptionLevel);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_push_subscription_level", model.viewerPushSubscriptionLevel);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "can_viewer_change_cover_photo", model.canViewerChangeCoverPhoto);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "can_viewer_change_name", model.canViewerChangeName);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "join_approval_setting", model.joinApprovalSetting);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "post_permission_setting", model.postPermissionSetting);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "requires_post_approval", model.requiresPostApproval);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "should_show_notif_settings_transition_nux", model.shouldShowNotifSettingsTransitionNux);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_feed", model.groupFeed);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_item_cover_photo", model.groupItemCoverPhoto);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "visibility_sentence", model.visibilitySentence);
    // The field treehouseheaderCoverPhoto is written under "treehouseheader_cover_photo", spelled
    // exactly as the deserializer expects.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "treehouseheader_cover_photo", model.treehouseheaderCoverPhoto);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "treehouse_members", model.treehouseMembers);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "pending_stories", model.pendingStories);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "pending_members", model.pendingMembers);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "reported_stories", model.reportedStories);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_subscription_levels", model.possibleSubscriptionLevels);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_push_subscription_levels", model.possiblePushSubscriptionLevels);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "settings_row_cover_photo", model.settingsRowCoverPhoto);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "last_view_time", model.lastViewTime);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "photo_for_launcher_shortcut", model.photoForLauncherShortcut);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "parent_group", model.parentGroup);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_events", model.groupEvents);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_mediaset", model.groupMediaset);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_pending_stories", model.groupPendingStories);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_pending_members", model.groupPendingMembers);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_reported_stories", model.groupReportedStories);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_visibility_settings", model.possibleVisibilitySettings);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_post_permission_settings", model.possiblePostPermissionSettings);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_join_approval_settings", model.possibleJoinApprovalSettings);
    // Closes the object opened above. Keys appear in the order of these calls, which is the same
    // order as the deserializer's table.
    jsonGenerator.writeEndObject();
  }
}
