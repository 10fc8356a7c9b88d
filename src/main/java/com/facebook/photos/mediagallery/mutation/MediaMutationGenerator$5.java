/*
 * Runs one mutation on a worker thread while holding a GraphQL write lock, and reports the outcome
 * through a settable future. It acquires the lock first and then waits on the mutation's future.
 * On success it marks the lock succeeded, sets the future and updates the cache. On any failure it
 * marks the lock failed and gives the future the exception. The lock is released on every path.
 */
package com.facebook.photos.mediagallery.mutation;

import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.executor.GraphQLQueryScheduler;
import com.facebook.graphql.executor.GraphQLQueryScheduler$GraphQLWriteLock;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

class MediaMutationGenerator$5 implements Runnable {
    final Callable mutation;
    final SettableFuture resultFuture;
    final GraphQLQueryScheduler$GraphQLWriteLock writeLock;
    final MediaMutationGenerator generator;

    MediaMutationGenerator$5(MediaMutationGenerator mediamutationgenerator, GraphQLQueryScheduler$GraphQLWriteLock graphqlwritelock, Callable callable, SettableFuture settablefuture) {
        generator = mediamutationgenerator;
        writeLock = graphqlwritelock;
        mutation = callable;
        resultFuture = settablefuture;
    }

    @Override
    public void run() {
        try {
            writeLock.acquire();
            OperationResult operationresult = (OperationResult)((Future)mutation.call()).get();
            // A result that reports failure is rethrown as its exception, so it takes the same
            // failure path as an exception thrown by the call or by get.
            if (!operationresult.isSuccess())
                throw operationresult.getException();
            writeLock.setSucceeded(true);
            resultFuture.set(operationresult);
            // A failed cache update is only logged, because the future already holds the success
            // result at this point.
            try {
                generator.graphQLQueryExecutor.updateCache(writeLock);
            } catch (Throwable throwable2) {
                BLog.logError(MediaMutationGenerator.class, "Failed cache update", throwable2);
            }
        } catch (Throwable throwable) {
            BLog.logError(MediaMutationGenerator.class, "Failed to execute operation", throwable);
            writeLock.setSucceeded(false);
            // The exception is set only if no result was set earlier, so a success result that was
            // already delivered stays in place.
            if (!resultFuture.isDone())
                resultFuture.setException(throwable);
        } finally {
            writeLock.release();
        }
    }
}
