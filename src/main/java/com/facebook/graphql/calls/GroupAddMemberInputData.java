/*
 * Each setter stores one value under its server key and returns this, so calls chain; passing null
 * removes the key.
 */
package com.facebook.graphql.calls;

import java.util.List;

/**
 * The input of the GroupAddMember call (group_add_member): the group and the people a member adds.
 */
public class GroupAddMemberInputData extends GraphQlCallInput {
  public final GroupAddMemberInputData setActorId(String value) {
    put("actor_id", value);
    return this;
  }

  public final GroupAddMemberInputData setClientMutationId(String value) {
    put("client_mutation_id", value);
    return this;
  }

  public final GroupAddMemberInputData setGroupId(String value) {
    put("group_id", value);
    return this;
  }

  public final GroupAddMemberInputData setMemberIds(List<String> value) {
    // The list object itself is stored, so later changes to it appear when the input is written.
    put("member_ids", value);
    return this;
  }
}
