/*
 * Runnable that calls syncGroups on the fragment's groupsStore when run; it runs on whichever
 * thread executes it and holds only the fragment reference.
 */
package com.facebook.groups.treehouse.settings;

/**
 * The deferred preload: brings the local groups store, which the screen's group rows come from,
 * up to date with the server.
 */
class GroupsSettingsFragment$3 implements Runnable {
  final GroupsSettingsFragment fragment;

  GroupsSettingsFragment$3(GroupsSettingsFragment groupsSettingsFragment) {
    this.fragment = groupsSettingsFragment;
  }

  @Override
  public final void run() {
    this.fragment.groupsStore.syncGroups();
  }
}
