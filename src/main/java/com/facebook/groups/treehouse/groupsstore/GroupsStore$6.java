/*
 * Outcome callback for the SYNC task. A successful result, whatever its value, becomes
 * onSyncSuccess on the store's internal listener, and a failure passes its throwable to
 * onSyncFailure.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.futures.AbstractDisposableFutureCallback;

class GroupsStore$6 extends AbstractDisposableFutureCallback {
    final GroupsStore store;

    GroupsStore$6(GroupsStore groupsStore) {
        this.store = groupsStore;
    }

    protected final void handleSuccess(Object result) {
        notifySuccess();
    }

    private void notifySuccess() {
        this.store.internalListener.onSyncSuccess();
    }

    protected final void handleFailure(Throwable throwable) {
        this.store.internalListener.onSyncFailure(throwable);
    }
}
