/*
 * Immutable result of the friends nag experiment: one flag, fixed at construction.
 */
package com.facebook.groups.treehouse.friendsnag;

/**
 * Whether a group's mall asks its members to add their friends.
 */
public class TreehouseFriendsNagExperiment$Config {
  public final boolean enabled;

  public TreehouseFriendsNagExperiment$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
