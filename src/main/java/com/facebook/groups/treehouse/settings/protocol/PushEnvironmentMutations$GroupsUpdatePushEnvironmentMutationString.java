/*
 * Typed mutation string whose response parses into GroupsUpdatePushEnvironmentMutationModel. Its
 * one parameter, input, fills the <input> placeholder, and the selection asks back for
 * client_mutation_id and the viewer's is_fb_employee.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.calls.ViewerUpdateGroupsAppPushEnvironmentInputData;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Chooses which groups (work or social) the viewer's groups app pushes are about. The mutation
 * has no stored hash or persisted id, so it is sent by name and text.
 */
public class PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString extends TypedGraphQLMutationString<PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel> {
  public PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString() {
    // The trailing array declares input as the single parameter, matching the placeholder name.
    super(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel.class,
        "GroupsUpdatePushEnvironmentMutation",
        "Mutation GroupsUpdatePushEnvironmentMutation : ViewerUpdateGroupsAppPushEnvironmentResponsePayload {viewer_update_groups_app_push_environment(<input>){client_mutation_id,viewer{is_fb_employee}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  /**
   * Stores the input under the key input and returns this for chaining into a request.
   */
  public final PushEnvironmentMutations$GroupsUpdatePushEnvironmentMutationString setInput(ViewerUpdateGroupsAppPushEnvironmentInputData value) {
    this.params.set("input", value);
    return this;
  }
}
