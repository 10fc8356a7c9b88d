/*
 * A lazily built, process-wide singleton whose startup hook, init(), does no work. getInstance
 * ignores its injector and builds the instance once under the class lock.
 */
package com.facebook.graphql.executor;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Stand-in for the maker's offline-mutation queue. It would replay GraphQL mutations queued while
 * offline once the device is back online. Nothing in this tree queues them (the offline-mutations
 * experiment only gates UI hints, and GraphQLQueryExecutor runs every MutationRequest at once), so
 * init() has nothing to replay.
 */
@Singleton
public class OfflineMutationsManager implements INeedInit {
  /**
   * Volatile, for the double-checked creation in getInstance.
   */
  private static volatile OfflineMutationsManager instance;

  public static OfflineMutationsManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (OfflineMutationsManager.class) {
        if (instance == null) {
          instance = new OfflineMutationsManager();
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // No queued mutations to replay: see the class comment.
  }
}
