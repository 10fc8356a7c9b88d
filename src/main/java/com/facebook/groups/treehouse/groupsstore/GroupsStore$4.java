/*
 * Sync step for syncUnseenCounts: it ignores its input and returns the future from the sync
 * object's syncIfStale. runSyncTask wraps it, so it is applied on the background executor.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

class GroupsStore$4 implements Function<Void, ListenableFuture<Void>> {
    final GroupsStore store;

    GroupsStore$4(GroupsStore groupsStore) {
        this.store = groupsStore;
    }

    @Override
    public ListenableFuture<Void> apply(@Nullable Void input) {
        return getUnseenSyncFuture();
    }

    @Nullable
    private ListenableFuture<Void> getUnseenSyncFuture() {
        return this.store.sync.syncIfStale();
    }
}
