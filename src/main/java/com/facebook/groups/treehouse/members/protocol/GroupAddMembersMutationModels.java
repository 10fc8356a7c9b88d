/*
 * Holds no state: getModelClass always returns the same class object,
 * GroupAddMembersMutationModel.class, and the class declares nothing else.
 */
package com.facebook.groups.treehouse.members.protocol;

/**
 * Names the result model class of the add-members mutation, so that its mutation string can hand
 * it to TypedGraphQLMutationString.
 */
public class GroupAddMembersMutationModels {

  public static Class<GroupAddMembersMutationModels$GroupAddMembersMutationModel> getModelClass() {
    return GroupAddMembersMutationModels$GroupAddMembersMutationModel.class;
  }
}
