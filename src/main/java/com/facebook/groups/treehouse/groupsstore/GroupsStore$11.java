/*
 * Loads one page of groups from the disk cache on a background executor, pushes the resulting
 * change to subscribers, then completes the future with null. An IOException is logged and set on
 * the future; a version mismatch is set on the future without logging.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.database.sqlite.SqlColumn;
import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

class GroupsStore$11 implements Runnable {
    final GroupsStore store;
    final int version;
    final SqlColumn column;
    final int offset;
    final int limit;
    final SettableFuture future;

    GroupsStore$11(GroupsStore store, int version, SqlColumn sqlColumn, int offset, int limit, SettableFuture future) {
        this.store = store;
        this.version = version;
        this.column = sqlColumn;
        this.offset = offset;
        this.limit = limit;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            // The version guards against paging through a data set that changed, since applying a
            // mutation bumps the version.
            Change<OrderedGroup> change = this.store.diskCache.getGroupsPage(version, column, offset, limit);
            // The future is set only after the page has been handed to subscribers, so a caller
            // waiting on it never resumes ahead of that hand-off.
            this.store.mutatingSubscription.onChange(change);
            this.future.set(null);
        } catch (IOException e) {
            BLog.d(GroupsStore.TAG, "Failed to load groups", e);
            this.future.setException(e);
        } catch (GroupsDiskCache$VersionMistmatchException e) {
            // The mismatch goes to the caller unlogged, unlike the IOException above.
            this.future.setException(e);
        }
    }
}
