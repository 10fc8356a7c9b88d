/*
 * Chained setters fill the inherited key map. The string and list setters accept null to clear a
 * key, but the visibility setter needs a value.
 */
package com.facebook.graphql.calls;

import com.facebook.graphql.enums.GraphQLGroupVisibility;

import java.util.List;

/**
 * The input of the group_create call: the new group's name and visibility (by its server name),
 * and the people added to it with its creator.
 */
public class GroupCreateInputData extends GraphQlCallInput {
  public final GroupCreateInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupCreateInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupCreateInputData setName(String value) {
    put("name", value);
    return this;
  }

  public final GroupCreateInputData setVisibility(GraphQLGroupVisibility value) {
    // value must not be null, since name() is called on it; the name is sent exactly as declared,
    // not lower-cased.
    put("visibility", value.name());
    return this;
  }

  public final GroupCreateInputData setMemberIds(List<String> value) {
    // Stores the caller's list itself, so changes made to it before writing are sent.
    put("member_ids", value);
    return this;
  }
}
