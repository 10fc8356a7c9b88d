/*
 * A typed mutation request whose query text asks for the client mutation id plus the ids of added
 * and requested users, parsed into the mutation model class. Its one parameter, input, is stored
 * by setInput, which returns this so calls can chain; getFragments returns null.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.facebook.graphql.calls.GroupAddMemberInputData;
import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQLMutationString;
import com.google.common.collect.ImmutableSet;

public class GroupAddMembersMutation$GroupAddMembersMutationString extends TypedGraphQLMutationString<GroupAddMembersMutationModels$GroupAddMembersMutationModel> {
  public GroupAddMembersMutation$GroupAddMembersMutationString() {
    super(GroupAddMembersMutationModels.getModelClass(), "GroupAddMembersMutation", "Mutation GroupAddMembersMutation : GroupAddMemberResponsePayload {group_add_member(<input>){client_mutation_id,added_users{id},requested_users{id}}}", "7209c810d11251215fb1086589f719dc", "10153110853401729", ImmutableSet.of(), new String[]{"input"});
  }

  public final GroupAddMembersMutation$GroupAddMembersMutationString setInput(GroupAddMemberInputData value) {
    params.set("input", value);
    return this;
  }

      protected final GraphQlFragmentString[] getFragments() {
    return null;
  }
}
