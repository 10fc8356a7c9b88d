/*
 * Fans each change out to the registered subscriptions in the order they were added, running that
 * work on the executor.
 */
package com.facebook.groups.treehouse.groupsstore.common;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Hands each change to every subscription added, on the given executor, in the order they were
 * added.
 */
public class SubscriptionList<T> implements Subscription<T> {
  private final Executor executor;
  /**
   * A copy-on-write list means that each dispatch loop iterates over the list as it was when the
   * loop began. Adds and removes during a dispatch only affect later changes.
   */
  private final CopyOnWriteArrayList<Subscription<T>> subscriptions = new CopyOnWriteArrayList<Subscription<T>>();

  public SubscriptionList(Executor executor) {
    this.executor = executor;
  }

  public final void add(Subscription<T> subscription) {
    // A subscription that is already present (by equals) is not added a second time.
    this.subscriptions.addIfAbsent(subscription);
  }

  public final void remove(Subscription<T> subscription) {
    this.subscriptions.remove(subscription);
  }

  @Override
  public final void onChange(final Change<T> change) {
    // Each change becomes one Runnable, so the subscriptions hear it on the executor's thread,
    // never on the caller's.
    this.executor.execute(new Runnable() {
      @Override
      public void run() {
        for (Subscription<T> subscription : subscriptions) {
          subscription.onChange(change);
        }
      }
    });
  }
}
