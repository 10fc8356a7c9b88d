/*
 * Runs on the background executor. It applies the sync function to null and forwards the returned
 * future's outcome into the SettableFuture that GroupsStore$5 already gave to the task manager.
 * The forwarding callback also runs on the background executor.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

class GroupsStore$5$1 implements Runnable {
    final SettableFuture future;
    final GroupsStore$5 callable;

    GroupsStore$5$1(GroupsStore$5 callable, SettableFuture future) {
        this.callable = callable;
        this.future = future;
    }

    @Override
    public void run() {
        Futures.addCallback((ListenableFuture) this.callable.function.apply(null), new GroupsStore$ChainingFutureCallback(this.future), this.callable.store.backgroundExecutor);
    }
}
