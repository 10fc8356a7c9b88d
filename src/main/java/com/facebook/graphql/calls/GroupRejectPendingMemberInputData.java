/*
 * Builds the input for rejecting a pending group member. Each setter stores one snake_case key
 * through the inherited put and returns this, so calls chain in any order. A repeated call for the
 * same key goes through put again.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupRejectPendingMember call.
 */
public class GroupRejectPendingMemberInputData extends GraphQlCallInput {
  public final GroupRejectPendingMemberInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupRejectPendingMemberInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupRejectPendingMemberInputData setConsequence(GroupRejectPendingMemberInputData$Consequence value) {
    // BLOCK is sent as "block". A null argument passes null to put instead of throwing.
    put("consequence", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }

  public final GroupRejectPendingMemberInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  public final GroupRejectPendingMemberInputData setSource(GroupRejectPendingMemberInputData$Source value) {
    put("source", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }

  public final GroupRejectPendingMemberInputData setUserId(String value) {
    put("user_id", value);
    return this;
  }
}
