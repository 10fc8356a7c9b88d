/*
 * Holds the query text and parameter slot of the mutation that approves one pending join request.
 * A caller builds it, fills its single "input" parameter with setInput, and sends it.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Adds a person who asked to join a group to its members. The mutation has no stored hash or persisted id, so it is sent by name and text.
 */
public class MemberRequestsMutations$GroupApprovePendingMemberMutationString extends TypedGraphQLMutationString<MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel> {
  public MemberRequestsMutations$GroupApprovePendingMemberMutationString() {
    // The query text keeps an <input> marker, and the last argument declares "input" as the only
    // parameter name, which is the name setInput fills.
    super(MemberRequestsMutationsModels$GroupApprovePendingMemberMutationModel.class, "GroupApprovePendingMemberMutation",
        "Mutation GroupApprovePendingMemberMutation : GroupApprovePendingMemberResponsePayload {group_approve_pending_member(<input>){client_mutation_id}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  public final MemberRequestsMutations$GroupApprovePendingMemberMutationString setInput(GraphQlCallInput value) {
    // Stores the value under the declared name and returns this, so the call can be chained onto
    // construction.
    this.params.set("input", value);
    return this;
  }
}
