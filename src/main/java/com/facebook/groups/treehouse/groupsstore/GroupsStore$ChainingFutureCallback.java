/*
 * Callback that copies a future's outcome into another SettableFuture: a value is set as is, and
 * both failures and cancellations become an exception on the target.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

/**
 * Forwards the outcome of a future into the given {@link SettableFuture}.
 */
class GroupsStore$ChainingFutureCallback<T> extends AbstractDisposableFutureCallback<T> {
    private final SettableFuture<T> future;

    public GroupsStore$ChainingFutureCallback(SettableFuture<T> nextFuture) {
        this.future = nextFuture;
    }

    protected final void handleSuccess(T value) {
        this.future.set(value);
    }

    protected final void handleFailure(Throwable throwable) {
        this.future.setException(throwable);
    }

    /**
     * Cancellation is reported as a failure holding the CancellationException, not by cancelling
     * the target future.
     */
    protected final void handleCancellation(CancellationException reason) {
        this.future.setException(reason);
    }
}
