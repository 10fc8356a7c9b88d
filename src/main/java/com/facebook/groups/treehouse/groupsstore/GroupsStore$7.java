/*
 * Writes a map of group id to unseen count into the disk cache and publishes the resulting change.
 * The store runs it on its sequential executor, so updates apply in the order they were submitted.
 * A cache IOException is only logged: no future reports it and no change is published.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.groupsstore.common.Change;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;

class GroupsStore$7 implements Runnable {
    final ImmutableMap unseenCounts;
    final GroupsStore store;

    GroupsStore$7(GroupsStore store, ImmutableMap immutableMap) {
        this.store = store;
        this.unseenCounts = immutableMap;
    }

    @Override
    public void run() {
        try {
            if (false) {
                throw (IOException) null;
            }
            Change<OrderedGroup> change = this.store.diskCache.updateUnseenCounts(this.unseenCounts);
            this.store.mutatingSubscription.onChange(change);
        } catch (IOException e) {
            BLog.d(GroupsStore.TAG, "Failed to update unseen counts", e);
        }
    }
}
