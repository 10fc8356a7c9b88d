/*
 * Background task that asks the disk cache to remove hidden suggested groups; no change is
 * published.
 */
package com.facebook.groups.treehouse.groupsstore;

class GroupsStore$17 implements Runnable {
    final GroupsStore store;

    GroupsStore$17(GroupsStore groupsStore) {
        this.store = groupsStore;
    }

    @Override
    public void run() {
        this.store.diskCache.removeHiddenSuggestedGroups();
    }
}
