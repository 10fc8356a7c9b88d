/*
 * Builds the join-request input by storing the actor, mutation id, group and source under fixed
 * keys through put, with each setter returning this for chaining.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupRequestToJoin call: the viewer joins an open group, or asks to join one
 * whose admins approve new members.
 */
public class GroupRequestToJoinInputData extends GraphQlCallInput {
  public final GroupRequestToJoinInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupRequestToJoinInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupRequestToJoinInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  public final GroupRequestToJoinInputData setSource(GroupRequestToJoinInputData$Source value) {
    // A null source stores null; otherwise the constant's name is lower-cased under Locale.US.
    put("source", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }
}
