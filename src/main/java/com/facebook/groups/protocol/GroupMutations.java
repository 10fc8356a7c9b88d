/*
 * Static factories for the leave and request-to-join mutation objects; the class itself holds no
 * state and cannot be created.
 */
package com.facebook.groups.protocol;

/**
 * Mutations of the viewer's membership of a group.
 */
public final class GroupMutations {
  private GroupMutations() {
  }

  /** Returns a fresh mutation object on every call. */
  public static GroupMutations$GroupLeaveCoreMutationString createGroupLeaveCoreMutation() {
    // setInput changes the instance it is called on, so a new object keeps one caller's input out
    // of another's request.
    return new GroupMutations$GroupLeaveCoreMutationString();
  }

  /** Returns a fresh mutation object on every call. */
  public static GroupMutations$GroupRequestToJoinCoreMutationString createGroupRequestToJoinCoreMutation() {
    return new GroupMutations$GroupRequestToJoinCoreMutationString();
  }
}
