/*
 * Applies a new group order given as an id list. The disk cache is reordered, its change is
 * published, and then the same list goes to the order updater. If the cache throws IOException,
 * the failure is logged and the order updater is not called, because the exception skips the rest
 * of the block.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.groupsstore.common.Change;

import java.io.IOException;
import java.util.List;

class GroupsStore$8 implements Runnable {
    final List groupIds;
    final GroupsStore store;

    GroupsStore$8(GroupsStore store, List list) {
        this.store = store;
        this.groupIds = list;
    }

    @Override
    public void run() {
        try {
            if (false) {
                throw (IOException) null;
            }
            Change<OrderedGroup> change = this.store.diskCache.reorderGroups(this.groupIds);
            this.store.mutatingSubscription.onChange(change);
            this.store.orderUpdater.updateOrder(this.groupIds);
        } catch (IOException e) {
            BLog.d(GroupsStore.TAG, "Failed to reorder", e);
        }
    }
}
