/*
 * Immutable holder for the experiment's one flag, fixed at construction.
 */
package com.facebook.friends.abtest;

/**
 * The values that FriendingOfflineExperiment reads from its experiment parameters.
 */
public class FriendingOfflineExperiment$Config {
  public final boolean offlineFriendingSupported;

  public FriendingOfflineExperiment$Config(boolean offlineFriendingSupported) {
    this.offlineFriendingSupported = offlineFriendingSupported;
  }
}
