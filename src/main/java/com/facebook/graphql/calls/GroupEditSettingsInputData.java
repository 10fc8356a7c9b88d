/*
 * Chained setters each add one setting, so only the settings a caller sets are sent and the rest
 * stay absent from the JSON. The string setters accept null to clear a key, but the enum setters
 * need a value, because they call name().
 */
package com.facebook.graphql.calls;

import com.facebook.graphql.enums.GraphQLGroupJoinApprovalSetting;
import com.facebook.graphql.enums.GraphQLGroupPostPermissionSetting;
import com.facebook.graphql.enums.GraphQLGroupVisibility;

/**
 * The input of the group_edit_settings call: the group and the settings an admin changes (its
 * cover photo among them).
 * Enum settings are sent as their server names.
 */
public class GroupEditSettingsInputData extends GraphQlCallInput {
  public final GroupEditSettingsInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupEditSettingsInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupEditSettingsInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  /** One of the group's photos, which becomes its cover. */
  public final GroupEditSettingsInputData setCoverPhotoId(String value) {
    put("cover_photo_id", value);
    return this;
  }

  public final GroupEditSettingsInputData setName(String value) {
    put("name", value);
    return this;
  }

  public final GroupEditSettingsInputData setDescription(String value) {
    put("description", value);
    return this;
  }

  public final GroupEditSettingsInputData setJoinApprovalSetting(GraphQLGroupJoinApprovalSetting value) {
    // Sent as the constant's exact name, not lower-cased like the source fields of other inputs;
    // value must not be null.
    put("join_approval_setting", value.name());
    return this;
  }

  public final GroupEditSettingsInputData setPostPermissionSetting(GraphQLGroupPostPermissionSetting value) {
    // Same rule: the exact constant name is sent, and a null value cannot be passed.
    put("post_permission_setting", value.name());
    return this;
  }

  public final GroupEditSettingsInputData setRequiresPostApproval(boolean value) {
    // Autoboxed to Boolean, so false is kept and sent rather than dropped like null.
    put("requires_post_approval", value);
    return this;
  }

  public final GroupEditSettingsInputData setVisibility(GraphQLGroupVisibility value) {
    // The exact constant name is sent, and value must not be null.
    put("visibility", value.name());
    return this;
  }
}
