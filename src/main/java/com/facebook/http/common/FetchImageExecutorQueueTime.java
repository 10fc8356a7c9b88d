/*
 * Keeps one lazily created, process-wide instance that stores a long separately for each thread,
 * so a value set on one thread is seen only by reads made on that same thread. getInstance builds
 * the instance once, under a class lock and inside the injector's singleton scope, and callers
 * then use setQueueTime on the thread doing the work.
 */
package com.facebook.http.common;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton holding, per thread, the time a request spent queued in the FetchImageExecutor.
 */
@Singleton
public class FetchImageExecutorQueueTime {
  private static volatile FetchImageExecutorQueueTime instance;

  private ThreadLocal<Long> queueTime;

  private static FetchImageExecutorQueueTime create() {
    return new FetchImageExecutorQueueTime();
  }

  /**
   * Double-checked locking: the volatile field lets the unlocked first check see a fully built
   * instance. Before creation, a null injector yields null; after creation, every call returns the
   * cached instance whatever injector is passed.
   */
  public static FetchImageExecutorQueueTime getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FetchImageExecutorQueueTime.class) {
        if (instance == null && injector != null) {
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getApplicationInjector();
              instance = create();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }

    return instance;
  }

  @Inject
  public FetchImageExecutorQueueTime() {
    queueTime = new ThreadLocal<Long>();
  }

  /**
   * Set the queue time for the current thread.
   */
  public final void setQueueTime(long queueTime) {
    this.queueTime.set(queueTime);
  }
}
