/*
 * Hands out the two join-request mutations, approve and reject; the private constructor keeps it
 * from being instantiated.
 */
package com.facebook.groups.treehouse.mall.protocol;

/**
 * The mutations an admin answers requests to join a group with.
 */
public final class MemberRequestsMutations {
  private MemberRequestsMutations() {
  }

  /**
   * Each call builds a new object, so input set on one request never reaches another.
   */
  public static MemberRequestsMutations$GroupApprovePendingMemberMutationString getGroupApprovePendingMemberMutation() {
    return new MemberRequestsMutations$GroupApprovePendingMemberMutationString();
  }

  public static MemberRequestsMutations$GroupRejectPendingMemberMutationString getGroupRejectPendingMemberMutation() {
    return new MemberRequestsMutations$GroupRejectPendingMemberMutationString();
  }
}
