/*
 * Forwards the end of each sync to every listener in the store's listeners field, passing on the
 * same throwable on failure.
 */
package com.facebook.groups.treehouse.groupsstore;

/**
 * Passes the end of each sync on to every listener added to the store.
 */
class GroupsStore$1 implements GroupsStore$GroupsStoreListener {
  final GroupsStore store;

  GroupsStore$1(GroupsStore store) {
    this.store = store;
  }

  @Override
  public final void onSyncSuccess() {
    for (GroupsStore$GroupsStoreListener listener : store.listeners) {
      listener.onSyncSuccess();
    }
  }

  @Override
  public final void onSyncFailure(Throwable throwable) {
    // The listeners are called in turn, so a listener that throws stops the later ones from
    // hearing about the failure.
    for (GroupsStore$GroupsStoreListener listener : store.listeners) {
      listener.onSyncFailure(throwable);
    }
  }
}
