/*
 * Mutable holder whose three public, nullable fields callers set directly. The two lists are Guava
 * ImmutableLists, so their contents cannot change once assigned; only the field references can.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class GroupAddMembersMutationModels$GroupAddMembersMutationModel$Builder {
  @Nullable public String clientMutationId;
  @Nullable public ImmutableList<GroupAddMembersMutationModels$GroupAddMembersMutationModel$AddedUsersModel> addedUsers;
  @Nullable public ImmutableList<GroupAddMembersMutationModels$GroupAddMembersMutationModel$RequestedUsersModel> requestedUsers;
}
