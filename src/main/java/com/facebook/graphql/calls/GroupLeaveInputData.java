/*
 * Chained setters fill the inherited key map, and null removes a key.
 */
package com.facebook.graphql.calls;

import java.util.Locale;

/**
 * The input of the GroupLeave call.
 */
public class GroupLeaveInputData extends GraphQlCallInput {
  public final GroupLeaveInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupLeaveInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupLeaveInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  public final GroupLeaveInputData setSource(GroupLeaveInputData$Source value) {
    // Lower-cased with the US locale, so TREEHOUSE_GROUP_INFO becomes treehouse_group_info; a null
    // source clears the key.
    put("source", value == null ? null : value.name().toLowerCase(Locale.US));
    return this;
  }
}
