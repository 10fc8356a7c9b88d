/*
 * Holds the query text and parameter slot of the mutation that turns down one pending join
 * request. A caller builds it, fills its single "input" parameter with setInput, and sends it.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Turns down a person's request to join a group, and with the BLOCK consequence keeps them from asking again. The mutation has no stored hash or persisted id, so it is sent by name and text.
 */
public class MemberRequestsMutations$GroupRejectPendingMemberMutationString extends TypedGraphQLMutationString<MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel> {
  public MemberRequestsMutations$GroupRejectPendingMemberMutationString() {
    // The <input> marker in the text and the declared parameter name "input" must stay in step,
    // since setInput fills exactly that name.
    super(MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel.class, "GroupRejectPendingMemberMutation",
        "Mutation GroupRejectPendingMemberMutation : GroupRejectPendingMemberResponsePayload {group_reject_pending_member(<input>){client_mutation_id}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  public final MemberRequestsMutations$GroupRejectPendingMemberMutationString setInput(GraphQlCallInput value) {
    // Stores the value under "input" and returns this, so construction and input can be written as
    // one expression.
    this.params.set("input", value);
    return this;
  }
}
