/*
 * Immutable holder for this experiment's one flag, fixed at construction.
 */
package com.facebook.friends.abtest;

/**
 * The values that FriendingOfflineGraphQlExperiment reads from its experiment parameters.
 */
public class FriendingOfflineGraphQlExperiment$Config {
  public final boolean offlineFriendingSupported;

  public FriendingOfflineGraphQlExperiment$Config(boolean offlineFriendingSupported) {
    this.offlineFriendingSupported = offlineFriendingSupported;
  }
}
