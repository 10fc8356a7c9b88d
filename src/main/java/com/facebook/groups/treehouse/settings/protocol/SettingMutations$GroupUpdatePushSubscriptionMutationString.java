/*
 * Typed mutation string whose response parses into
 * SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel. Its one parameter, input, fills
 * the <input> placeholder, and the selection reads back the group's id and
 * viewer_push_subscription_level.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.calls.GroupUpdatePushSubscriptionLevelInputData;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Turns a group's push notifications for the viewer on or off. The mutation has no stored hash or
 * persisted id, so it is sent by name and text.
 */
public class SettingMutations$GroupUpdatePushSubscriptionMutationString extends TypedGraphQLMutationString<SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel> {
  public SettingMutations$GroupUpdatePushSubscriptionMutationString() {
    // The trailing array declares input as the single parameter, matching the placeholder name.
    super(SettingMutationsModels$GroupUpdatePushSubscriptionMutationModel.class, "GroupUpdatePushSubscriptionMutation",
        "Mutation GroupUpdatePushSubscriptionMutation : GroupUpdatePushSubscriptionLevelResponsePayload {group_update_push_subscription_level(<input>){group{id,viewer_push_subscription_level}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  /**
   * Stores the input data under the key input and returns this, so the call chains into a request.
   */
  public final SettingMutations$GroupUpdatePushSubscriptionMutationString setInput(GroupUpdatePushSubscriptionLevelInputData value) {
    this.params.set("input", value);
    return this;
  }
}
