/*
 * Grants the lock to one owner object at a time and queues the others with their priorities.
 * acquire returns an already-completed future when the lock is free or already held by the same
 * owner; otherwise it returns a per-owner future that release completes by handing the lock to the
 * highest-priority waiter. The two waiting maps always hold the same owners, since every put and
 * remove touches both. All public methods synchronize on this object, and only release uses its
 * executor, to complete the next holder's future; acquire and updatePriority ignore theirs.
 */
package com.facebook.imagepipeline.concurrent;

import com.facebook.imagepipeline.prioritization.Priority;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A lock held by one owner at a time. Owners that wait are handed the lock by priority, the
 * earliest first among equal priorities; each gets a future that completes when the lock is
 * theirs.
 */
public class FutureLock {
  /**
   * Null while no one holds the lock; the holder is compared by reference, while the waiting maps
   * look owners up with equals and hashCode.
   */
  @Nullable private Object mHolder;
  private Priority mHolderPriority;
  /**
   * Insertion order is what handOver uses to break ties between equal priorities.
   */
  private final Map<Object, Priority> mWaitingPriorities = new LinkedHashMap<Object, Priority>();
  private final Map<Object, SettableFuture<Void>> mWaitingFutures =
      new LinkedHashMap<Object, SettableFuture<Void>>();

  public final synchronized ListenableFuture<Void> acquire(
      Object owner, Priority priority, ListeningExecutorService executorService) {
    // A holder that acquires again only updates its priority; the hold is not counted, so a single
    // release frees it.
    if (mHolder == null || mHolder == owner) {
      mHolder = owner;
      mHolderPriority = priority;
      return Futures.immediateFuture(null);
    }
    // A waiting owner that acquires again gets the same future back; its priority is overwritten
    // but, since a LinkedHashMap keeps the original insertion order, its place among equal
    // priorities stays.
    SettableFuture<Void> future = mWaitingFutures.get(owner);
    if (future == null) {
      future = SettableFuture.create();
      mWaitingFutures.put(owner, future);
    }
    mWaitingPriorities.put(owner, priority);
    return future;
  }

  /**
   * Gives up the owner's hold, or its place in the queue. Returns whether the lock is now unused.
   */
  public final synchronized boolean release(Object owner, ListeningExecutorService executorService) {
    // An owner that neither holds nor waits falls into the else branch, where both removes find
    // nothing and nothing changes.
    if (owner == mHolder) {
      mHolder = null;
      handOver(executorService);
    } else {
      mWaitingPriorities.remove(owner);
      SettableFuture<Void> future = mWaitingFutures.remove(owner);
      if (future != null) {
        // Cancelled rather than left pending, so whoever waits on it is told the owner gave up its
        // place.
        future.cancel(false);
      }
    }
    // After a handover the new holder is already set, so this returns false whenever someone was
    // waiting.
    return !isHeld();
  }

  /**
   * The highest priority among the holder and the waiting owners.
   */
  public final synchronized Priority getPriority() {
    // LOW is the floor: with no holder and no waiters the result is LOW, and a holder's priority
    // replaces it even if lower.
    Priority highest = mHolder != null ? mHolderPriority : Priority.LOW;
    for (Priority priority : mWaitingPriorities.values()) {
      if (priority.compareTo(highest) > 0) {
        highest = priority;
      }
    }
    return highest;
  }

  public final synchronized void updatePriority(
      Object owner, Priority priority, ListeningExecutorService executorService) {
    // An owner that neither holds nor waits is ignored, so this never enqueues anyone.
    if (owner == mHolder) {
      mHolderPriority = priority;
    } else if (mWaitingPriorities.containsKey(owner)) {
      mWaitingPriorities.put(owner, priority);
    }
  }

  public final synchronized boolean isHeld() {
    // Stays true from the moment handOver picks a new holder, even before that holder's future has
    // completed.
    return mHolder != null || !mWaitingPriorities.isEmpty();
  }

  // The next holder's future is completed on the executor, so its callbacks never run under this
  // lock.
  private void handOver(ListeningExecutorService executorService) {
    Object next = null;
    Priority nextPriority = null;
    Iterator<Map.Entry<Object, Priority>> iterator = mWaitingPriorities.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry<Object, Priority> entry = iterator.next();
      // Strictly greater only, so among equals the earliest entry wins: with A at HIGH inserted
      // before B at HIGH, A is chosen.
      if (nextPriority == null || entry.getValue().compareTo(nextPriority) > 0) {
        next = entry.getKey();
        nextPriority = entry.getValue();
      }
    }
    // With no waiters the lock stays free with mHolder null.
    if (next == null) {
      return;
    }
    mWaitingPriorities.remove(next);
    final SettableFuture<Void> future = mWaitingFutures.remove(next);
    // The holder is set now, under the lock, so an acquire by another owner before the future
    // completes is queued.
    mHolder = next;
    mHolderPriority = nextPriority;
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        future.set(null);
      }
    });
  }
}
