/*
 * Typed GraphQL mutation whose text carries an <input> placeholder. setInput stores the
 * GroupCreateInputData under "input", the one parameter name the constructor lists, and returns
 * this so calls can be chained. The response is read as a raw JsonNode.
 */
package com.facebook.groups.treehouse.create.protocol;

import com.facebook.graphql.calls.GroupCreateInputData;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableSet;

/**
 * Creates a group from what the creation flow gathered; the answer holds the new group's id.
 */
public class GroupCreateMutation$GroupCreateMutationString extends TypedGraphQLMutationString<JsonNode> {
  public GroupCreateMutation$GroupCreateMutationString() {
    super(JsonNode.class, "GroupCreateMutation",
        "Mutation GroupCreateMutation : GroupCreateResponsePayload {group_create(<input>){client_mutation_id,group{id}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  public final GroupCreateMutation$GroupCreateMutationString setInput(GroupCreateInputData value) {
    params.set("input", value);
    return this;
  }
}
