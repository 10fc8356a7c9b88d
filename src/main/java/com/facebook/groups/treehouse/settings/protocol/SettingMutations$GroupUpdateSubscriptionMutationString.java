/*
 * Builds the typed GraphQL mutation that changes the viewer's group subscription level and reads
 * back the group's id and new level. A caller fills its one parameter with setInput, and the
 * response is parsed into GroupUpdateSubscriptionMutationModel.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.graphql.calls.GroupUpdateSubscriptionLevelInputData;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Sets which of a group's posts the viewer is notified of. The mutation has no stored hash or
 * persisted id, so it is sent by name and text.
 */
public class SettingMutations$GroupUpdateSubscriptionMutationString extends TypedGraphQLMutationString<SettingMutationsModels$GroupUpdateSubscriptionMutationModel> {
  public SettingMutations$GroupUpdateSubscriptionMutationString() {
    // The <input> placeholder in the text is filled from the parameter named input, which is the
    // same key setInput writes.
    super(SettingMutationsModels$GroupUpdateSubscriptionMutationModel.class, "GroupUpdateSubscriptionMutation",
        "Mutation GroupUpdateSubscriptionMutation : GroupUpdateSubscriptionLevelResponsePayload {group_update_subscription_level(<input>){client_mutation_id,group{id,viewer_subscription_level}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  public final SettingMutations$GroupUpdateSubscriptionMutationString setInput(GroupUpdateSubscriptionLevelInputData value) {
    this.params.set("input", value);
    return this;
  }
}
