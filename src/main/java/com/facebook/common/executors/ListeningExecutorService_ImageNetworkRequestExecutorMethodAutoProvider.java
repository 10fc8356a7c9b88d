/*
 * Creates and caches the image network request ListeningExecutorService via
 * ExecutorsModule.provideImageNetworkRequestExecutor, given a ThreadPoolFactory and a background
 * work logger. getInstance builds it once under a class lock inside the singleton scope, and get()
 * asks the module again every time.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;

public final class ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider extends AbstractProvider {
  /**
   * Volatile so that a thread reading it outside the lock sees the completed executor.
   */
  private static volatile ListeningExecutorService INSTANCE;

  @Override
  public final Object get() {
    return provideInstance();
  }

  private ListeningExecutorService provideInstance() {
    // Dependencies here are looked up through this provider itself, not through a caller's
    // injector.
    return ExecutorsModule.provideImageNetworkRequestExecutor(ThreadPoolFactory.getInstance(this), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(this));
  }

  private static ListeningExecutorService newInstance(InjectorLike injector) {
    return ExecutorsModule.provideImageNetworkRequestExecutor(ThreadPoolFactory.getInstance(injector), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
  }

  /**
   * Returns the shared instance, creating it inside the singleton scope on the first call.
   * Returns null while no instance exists and no injector is given.
   */
  public static final ListeningExecutorService getInstance(@Nullable InjectorLike injector) {
    // Unlocked fast path for every call after the first successful build.
    if (INSTANCE == null) {
      synchronized (ListeningExecutorService_ImageNetworkRequestExecutorMethodAutoProvider.class) {
        if (INSTANCE == null) {
          // A null injector with no cached executor yields null and leaves the cache empty.
          if (injector == null) {
            return null;
          }
          ScopeSet __scopeset = ScopeSet.get();
          // Snapshot of the scope state, put back in the outer finally even on failure.
          byte __modinit = __scopeset.saveState();
          try {
            SingletonScope __scoped = injector.resolve(SingletonScope.class);
            InjectorThreadStack __stack = __scoped.enterScope();
            try {
              // Construction runs between enterScope and exitScope; a throw leaves INSTANCE null
              // for a retry.
              INSTANCE = newInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(__stack);
            }
          } finally {
            __scopeset.restoreState(__modinit);
          }
        }
      }
    }
    return INSTANCE;
  }
}
