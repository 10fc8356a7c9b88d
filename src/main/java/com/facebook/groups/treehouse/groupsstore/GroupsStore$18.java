/*
 * Background task run by clearUserData: it resets the disk cache and publishes the change that
 * reset returns, so subscribers see the cleared data.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.groups.treehouse.groupsstore.common.Change;

class GroupsStore$18 implements Runnable {
    final GroupsStore store;

    GroupsStore$18(GroupsStore groupsStore) {
        this.store = groupsStore;
    }

    @Override
    public void run() {
        final Change<OrderedGroup> reset = this.store.diskCache.reset();
        this.store.mutatingSubscription.onChange(reset);
    }
}
