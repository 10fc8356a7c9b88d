package com.facebook.groups.treehouse.groupsstore;

/**
 * Told how each sync of the groups store ends.
 */
public interface GroupsStore$GroupsStoreListener {
  void onSyncSuccess();

  void onSyncFailure(Throwable throwable);
}
