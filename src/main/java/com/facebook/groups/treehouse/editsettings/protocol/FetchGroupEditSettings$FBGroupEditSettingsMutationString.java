/*
 * Wraps the settings mutation text and its single parameter for the GraphQL executor. The
 * controller sets a GroupEditSettingsInputData through setInput and sends the object as a mutation
 * request.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Changes a group's settings; the result holds the group's fields that the model reads. Sent by
 * name and text (no stored hash or persisted id).
 */
public class FetchGroupEditSettings$FBGroupEditSettingsMutationString
    extends TypedGraphQLMutationString<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel> {
  public FetchGroupEditSettings$FBGroupEditSettingsMutationString() {
    // The group fields selected here are the twelve keys that GroupModel's deserializer maps, with
    // visibility_sentence narrowed to its text.
    super(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel.class, "FBGroupEditSettingsMutation",
        "Mutation FBGroupEditSettingsMutation : GroupEditSettingsResponsePayload {group_edit_settings(<input>){group{id,"
            + "can_viewer_post,description,join_approval_setting,name,post_permission_setting,"
            + "requires_admin_membership_approval,requires_post_approval,viewer_join_state,viewer_post_status,"
            + "visibility,visibility_sentence{text}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  /** The input is a GroupEditSettingsInputData. */
  public final FetchGroupEditSettings$FBGroupEditSettingsMutationString setInput(GraphQlCallInput value) {
    // Setting the input again replaces the earlier value, and returning this lets the call chain
    // onto the factory.
    this.params.set("input", value);
    return this;
  }
}
