/*
 * Builds the UpdateGroupOrdering mutation, whose only parameter is input and whose reply is read
 * as a plain JsonNode.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.graphql.calls.ViewerUpdateGroupOrderingInputData;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableSet;

/**
 * Stores the viewer's order of groups. No caller reads the payload, so it stays a JSON tree. The
 * mutation has no stored hash or persisted id, so it is sent by name and text.
 */
public class GroupCacheMutations$UpdateGroupOrderingString extends TypedGraphQLMutationString<JsonNode> {
  public GroupCacheMutations$UpdateGroupOrderingString() {
    // The text asks only for client_mutation_id. The last array lists "input", the one parameter
    // name setInput fills.
    super(JsonNode.class, "UpdateGroupOrdering",
        "Mutation UpdateGroupOrdering : ViewerUpdateGroupOrderingResponsePayload {viewer_update_group_ordering(<input>){client_mutation_id}}",
        null, null, ImmutableSet.<String>of(), new String[]{"input"});
  }

  public final GroupCacheMutations$UpdateGroupOrderingString setInput(ViewerUpdateGroupOrderingInputData value) {
    // Stores the value under the same name as the <input> placeholder and returns this so calls
    // can be chained.
    this.params.set("input", value);
    return this;
  }
}
