/*
 * Immutable pair of experiment values; nothing here checks that maxCacheAgeMins is positive.
 */
package com.facebook.friends.abtest;

/**
 * The values that FriendRequestsTabCachingExperiment reads from its experiment parameters.
 */
public class FriendRequestsTabCachingExperiment$Config {
  public final boolean clearCacheOnFriendingAction;
  public final int maxCacheAgeMins;

  public FriendRequestsTabCachingExperiment$Config(boolean clearCacheOnFriendingAction, int maxCacheAgeMins) {
    this.clearCacheOnFriendingAction = clearCacheOnFriendingAction;
    this.maxCacheAgeMins = maxCacheAgeMins;
  }
}
