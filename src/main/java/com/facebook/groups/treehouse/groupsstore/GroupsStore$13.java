/*
 * Background task that calls the store's static fetchGroup bridge, which loads one group,
 * publishes its change and completes the future with its model or null.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.google.common.util.concurrent.SettableFuture;

class GroupsStore$13 implements Runnable {
    final GroupsStore store;
    final String groupId;
    final SettableFuture future;

    GroupsStore$13(GroupsStore store, String groupId, SettableFuture future) {
        this.store = store;
        this.groupId = groupId;
        this.future = future;
    }

    @Override
    public void run() {
        GroupsStore.fetchGroup(store, groupId, future);
    }
}
