/*
 * Mutable holder with one public, nullable groupMembers field that callers assign directly, with
 * no checks.
 */
package com.facebook.groups.treehouse.members.protocol;

import javax.annotation.Nullable;

/**
 * Field holder the model is built from; the no-argument constructor starts from an empty one.
 */
public final class MemberPickerDataModels$GroupFriendsMemberPickerDataModel$Builder {
  @Nullable public MemberPickerDataModels$GroupFriendsMemberPickerDataModel$GroupMembersModel groupMembers;
}
