/*
 * Hands out mutation strings for the groups cache. Each call builds a new object, so parameters
 * set on one never reach another.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

/**
 * Mutations of the groups cache.
 */
public final class GroupCacheMutations {
  private GroupCacheMutations() {
  }

  public static GroupCacheMutations$UpdateGroupOrderingString updateGroupOrdering() {
    return new GroupCacheMutations$UpdateGroupOrderingString();
  }
}
