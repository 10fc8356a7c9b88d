/*
 * Loads up to limit groups from the disk cache ordered by a SQL column, publishes the resulting
 * change, then completes the future with null. A cache IOException is logged and fails the future,
 * and no change is published.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

class GroupsStore$9 implements Runnable {
    final GroupsStore store;
    final SqlColumn column;
    final int limit;
    final SettableFuture future;

    GroupsStore$9(GroupsStore store, SqlColumn sqlColumn, int limit, SettableFuture future) {
        this.store = store;
        this.column = sqlColumn;
        this.limit = limit;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            Change<OrderedGroup> change = this.store.diskCache.getGroupsSortedWithLimit(column, limit);
            this.store.mutatingSubscription.onChange(change);
            // Completed after onChange returns, so a caller chaining on the future runs after the
            // change has been handed on.
            this.future.set(null);
        } catch (IOException e) {
            BLog.d(GroupsStore.TAG, "Failed to load groups", e);
            this.future.setException(e);
        }
    }
}
