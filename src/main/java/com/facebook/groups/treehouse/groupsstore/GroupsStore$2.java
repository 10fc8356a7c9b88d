/*
 * Callback on a mutation's future: success does nothing, while failure bumps the disk cache
 * version and reloads the group, so page loads at the old version then fail.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.google.common.util.concurrent.FutureCallback;

class GroupsStore$2 implements FutureCallback {
    final GroupsStore store;
    final String groupId;

    GroupsStore$2(GroupsStore groupsStore, String groupId) {
        this.store = groupsStore;
        this.groupId = groupId;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.store.diskCache.incrementVersion();
        this.store.getGroup(this.groupId);
    }
}
