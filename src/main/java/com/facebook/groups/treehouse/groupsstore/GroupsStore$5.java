/*
 * Callable handed to the task manager by runSyncTask. call returns a fresh SettableFuture at once
 * and queues GroupsStore$5$1 on the background executor, so the sync function never runs on the
 * calling thread. The returned future completes when the function's own future does.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

class GroupsStore$5 implements Callable {
    final Function function;
    final GroupsStore store;

    GroupsStore$5(GroupsStore store, Function function) {
        this.store = store;
        this.function = function;
    }

    @Override
    public Object call() {
        return runFunction();
    }

    private ListenableFuture<Void> runFunction() {
        SettableFuture future = SettableFuture.create();
        this.store.backgroundExecutor.execute(new GroupsStore$5$1(this, future));
        return future;
    }
}
