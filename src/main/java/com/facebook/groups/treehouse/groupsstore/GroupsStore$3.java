/*
 * Sync step for syncGroups: it ignores its input and returns the future from the sync object's
 * start. runSyncTask wraps it, so it is applied on the background executor.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

class GroupsStore$3 implements Function<Void, ListenableFuture<Void>> {
    final GroupsStore store;

    GroupsStore$3(GroupsStore groupsStore) {
        this.store = groupsStore;
    }

    @Override
    public ListenableFuture<Void> apply(@Nullable Void input) {
        return getSyncFuture();
    }

    @Nullable
    private ListenableFuture<Void> getSyncFuture() {
        return this.store.sync.start();
    }
}
