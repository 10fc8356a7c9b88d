/*
 * Pairs the scheduler's shared lock with one mutation's cache visitor and a success flag.
 * GraphQLQueryExecutor.updateCache applies the visitor only after setSucceeded(true).
 */
package com.facebook.graphql.executor;

import com.facebook.graphql.executor.iface.CacheVisitor;

import java.util.concurrent.locks.ReentrantLock;

/**
 * One mutation's hold on the scheduler's write lock, with the visitor that applies the mutation to
 * the cache and whether the server accepted it.
 */
public class GraphQLQueryScheduler$GraphQLWriteLock {
  private final ReentrantLock lock;
  private final CacheVisitor visitor;
  /**
   * Volatile, so a flag set on the thread that ran the mutation is seen by whichever thread later
   * calls updateCache.
   */
  private volatile boolean succeeded;

  GraphQLQueryScheduler$GraphQLWriteLock(ReentrantLock lock, CacheVisitor visitor) {
    this.lock = lock;
    this.visitor = visitor;
  }

  /** Waits until no other mutation holds the lock. */
  public final void acquire() {
    lock.lock();
  }

  /** Lets the next mutation run; does nothing when this thread does not hold the lock. */
  public final void release() {
    // The isHeldByCurrentThread check makes an extra release, or one from another thread, do
    // nothing instead of throwing IllegalMonitorStateException. The lock is reentrant, so two
    // acquires need two releases.
    if (lock.isHeldByCurrentThread()) {
      lock.unlock();
    }
  }

  public final void setSucceeded(boolean succeeded) {
    this.succeeded = succeeded;
  }

  public final boolean isSucceeded() {
    return succeeded;
  }

  public final CacheVisitor getVisitor() {
    return visitor;
  }
}
