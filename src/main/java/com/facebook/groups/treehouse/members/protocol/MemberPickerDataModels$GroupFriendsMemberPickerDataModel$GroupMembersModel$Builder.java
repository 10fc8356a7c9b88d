/*
 * Mutable holder whose only field, nodes, is a nullable ImmutableList of NodesModel; callers can
 * replace the list reference but not its contents.
 */
package com.facebook.groups.treehouse.members.protocol;

import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$Builder {
  @Nullable public ImmutableList<MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel$NodesModel> nodes;
}
