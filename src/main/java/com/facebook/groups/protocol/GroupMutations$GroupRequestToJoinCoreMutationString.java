/*
 * Holds the text of the request-to-join mutation and its single variable, set through setInput.
 * The reply asks only for the group's id and viewer_join_state, which are the keys the
 * GroupRequestToJoinCoreMutationModel$GroupModel deserializer maps.
 */
package com.facebook.groups.protocol;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

/**
 * Takes the viewer into an open group, or records a request to join one whose admins approve
 * members. The mutation has no stored hash or persisted id, so it is sent by name and text.
 */
public class GroupMutations$GroupRequestToJoinCoreMutationString extends TypedGraphQLMutationString<GroupMutationsModels$GroupRequestToJoinCoreMutationModel> {
  public GroupMutations$GroupRequestToJoinCoreMutationString() {
    // setInput writes to the same key, "input", that names the "<input>" slot, so the three
    // spellings must agree.
    super(GroupMutationsModels$GroupRequestToJoinCoreMutationModel.class, "GroupRequestToJoinCoreMutation",
        "Mutation GroupRequestToJoinCoreMutation : GroupRequestToJoinResponsePayload {group_request_to_join(<input>){group{id,viewer_join_state}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  /** The input is a GroupRequestToJoinInputData. */
  public final GroupMutations$GroupRequestToJoinCoreMutationString setInput(GraphQlCallInput value) {
    this.params.set("input", value);
    // Returns this so calls can be chained.
    return this;
  }
}
