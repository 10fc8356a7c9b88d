/*
 * Looks up cached groups for a list of ids, at most 100, and completes the future with their data
 * models in the order the cache returns them. A cache IOException is logged and fails the future
 * instead.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.debug.log.BLog;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;
import java.util.List;

class GroupsStore$12 implements Runnable {
    final List<String> groupIds;
    final SettableFuture future;
    final GroupsStore store;

    GroupsStore$12(GroupsStore store, List list, SettableFuture future, int requestedLimit) {
        this.store = store;
        this.groupIds = list;
        this.future = future;
        // The limit is fixed; the passed value is not used.
        this.limit = 100;
    }

    final int limit;

    @Override
    public void run() {
        try {
            List groups = Lists.newArrayList();
            // An empty id list completes the future with an empty list without reading the cache.
            if (this.groupIds.isEmpty()) {
                this.future.set(groups);
                return;
            }
            for (OrderedGroup orderedGroup : this.store.diskCache.getGroups(this.groupIds, this.limit)) {
                // Each OrderedGroup is unwrapped to its model before the list is returned.
                groups.add(orderedGroup.model);
            }
            this.future.set(groups);
        } catch (IOException e) {
            BLog.d(GroupsStore.TAG, "Failed to search groups", e);
            this.future.setException(e);
        }
    }
}
