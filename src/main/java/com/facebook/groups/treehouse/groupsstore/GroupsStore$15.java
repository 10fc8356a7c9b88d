/*
 * Background task that marks one group as shown in the disk cache; no change is published to
 * subscribers here.
 */
package com.facebook.groups.treehouse.groupsstore;

class GroupsStore$15 implements Runnable {
    final GroupsStore store;
    final String groupId;

    GroupsStore$15(GroupsStore groupsStore, String groupId) {
        this.store = groupsStore;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        this.store.diskCache.showGroup(this.groupId);
    }
}
