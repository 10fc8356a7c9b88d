package com.facebook.feed.rows;

import com.facebook.common.executors.IncrementalRunnable;

import java.util.concurrent.Executor;

/**
 * Encapsulates the logic to prepare all items of an {@link AdaptersCollection} in multiple steps.
 */
class AdaptersCollectionPrepareTask extends IncrementalRunnable {
  private final AdaptersCollection collection;

  public AdaptersCollectionPrepareTask(AdaptersCollection collection, Executor executor) {
    super(executor);
    this.collection = collection;
  }

  /**
   * Each step prepares at most one row that needs work. hasMoreWork turns false once the cursor
   * reaches the end of the adapters list.
   */
  public final void runStep() {
    collection.prepareNext();
  }

  public final boolean hasMoreWork() {
    return collection.hasPendingPrepare();
  }
}
