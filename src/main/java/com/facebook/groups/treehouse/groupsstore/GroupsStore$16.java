/*
 * Background task that completes the future with the list of group ids read from the disk cache,
 * without publishing any change.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.google.common.util.concurrent.SettableFuture;

class GroupsStore$16 implements Runnable {
    final SettableFuture future;
    final GroupsStore store;

    GroupsStore$16(GroupsStore store, SettableFuture future) {
        this.store = store;
        this.future = future;
    }

    @Override
    public void run() {
        this.future.set(this.store.diskCache.getGroupIds());
    }
}
