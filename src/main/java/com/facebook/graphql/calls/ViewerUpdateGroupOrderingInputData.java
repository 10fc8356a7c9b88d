/*
 * Builds the input that sets the viewer's group order from a list of group ids. Each setter stores
 * one key through put and returns this.
 */
package com.facebook.graphql.calls;

import java.util.List;

/**
 * The input of the ViewerUpdateGroupOrdering call.
 */
public class ViewerUpdateGroupOrderingInputData extends GraphQlCallInput {
  public final ViewerUpdateGroupOrderingInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final ViewerUpdateGroupOrderingInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final ViewerUpdateGroupOrderingInputData setGroupIds(List<String> value) {
    put("group_ids", value);
    return this;
  }
}
