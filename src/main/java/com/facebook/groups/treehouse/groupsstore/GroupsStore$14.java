/*
 * Background task that marks one group as hidden in the disk cache; no change is published to
 * subscribers here.
 */
package com.facebook.groups.treehouse.groupsstore;

class GroupsStore$14 implements Runnable {
    final GroupsStore store;
    final String groupId;

    GroupsStore$14(GroupsStore groupsStore, String groupId) {
        this.store = groupsStore;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        this.store.diskCache.hideGroup(this.groupId);
    }
}
