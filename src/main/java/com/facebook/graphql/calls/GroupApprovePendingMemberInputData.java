/*
 * Chained setters fill the inherited key map, and a null argument drops its key.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupApprovePendingMember call.
 */
public class GroupApprovePendingMemberInputData extends GraphQlCallInput {
  public final GroupApprovePendingMemberInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupApprovePendingMemberInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupApprovePendingMemberInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  public final GroupApprovePendingMemberInputData setSource(GroupApprovePendingMemberInputData$Source value) {
    // The source goes out as its lower-cased name, so UNKNOWN becomes "unknown"; a null source
    // clears the key instead of failing.
    put("source", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }

  public final GroupApprovePendingMemberInputData setUserId(String value) {
    put("user_id", value);
    return this;
  }
}
