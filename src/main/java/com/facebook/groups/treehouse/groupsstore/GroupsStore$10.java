/*
 * Loads from the disk cache the groups whose ids are not in a given list, ordered by a SQL column
 * and capped at 24, on the background executor. The resulting change goes to the store's mutating
 * subscription. The future then completes with null, or with the IOException if the cache read
 * fails.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

class GroupsStore$10 implements Runnable {
    final GroupsStore store;
    final SqlColumn column;
    final ImmutableList groupIds;
    final int limit;

    GroupsStore$10(GroupsStore store, SqlColumn sqlColumn, ImmutableList immutableList, int requestedLimit, SettableFuture future) {
        this.store = store;
        this.column = sqlColumn;
        this.groupIds = immutableList;
        // The limit is fixed; the passed value is not used.
        this.limit = 24;
        this.future = future;
    }

    final SettableFuture future;

    @Override
    public void run() {
        try {
            Change<OrderedGroup> change = store.diskCache.getGroupsNotIn(column, groupIds, limit);
            store.mutatingSubscription.onChange(change);
            // Set only after onChange returns, so code chained on the future runs after the change
            // has been handed on.
            future.set(null);
        } catch (IOException e) {
            BLog.d(GroupsStore.TAG, "Failed to load groups", e);
            future.setException(e);
        }
    }
}
