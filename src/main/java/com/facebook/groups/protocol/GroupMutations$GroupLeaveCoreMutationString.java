/*
 * Holds the text of the group-leave mutation and its one variable, which callers fill through
 * setInput. The reply selects the group's id and viewer_join_state, the two keys that the
 * GroupLeaveCoreMutationModel$GroupModel deserializer maps.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Takes the viewer out of a group. The mutation has no stored hash or persisted id, so it is sent
 * by name and text.
 */
public class GroupMutations$GroupLeaveCoreMutationString extends TypedGraphQLMutationString<GroupMutationsModels$GroupLeaveCoreMutationModel> {
  public GroupMutations$GroupLeaveCoreMutationString() {
    // The "<input>" slot in the text is named by the last argument, "input", which is also the key
    // setInput writes.
    super(GroupMutationsModels$GroupLeaveCoreMutationModel.class, "GroupLeaveCoreMutation",
        "Mutation GroupLeaveCoreMutation : GroupLeaveResponsePayload {group_leave(<input>){group{id,viewer_join_state}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  /** The input is a GroupLeaveInputData. */
  public final GroupMutations$GroupLeaveCoreMutationString setInput(GraphQlCallInput value) {
    this.params.set("input", value);
    return this;
  }
}
