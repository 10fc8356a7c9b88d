/*
 * GroupsDiskCache.getGroupsPage throws this when the page version it is given differs from its own
 * current version, and puts both numbers in the message.
 */
package com.facebook.groups.treehouse.groupsstore;

/**
 * A page was asked for at a cache version that is no longer current.
 */
public class GroupsDiskCache$VersionMistmatchException extends Exception {
  public GroupsDiskCache$VersionMistmatchException(int requested, int current) {
    super("Requested version " + requested + " but the cache is at " + current);
  }
}
