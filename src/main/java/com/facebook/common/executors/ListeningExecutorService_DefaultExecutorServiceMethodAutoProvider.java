/*
 * Provides the default ListeningExecutorService, built by
 * ExecutorsModule.provideDefaultExecutorService from the shared thread pool executor and the
 * background work logger. getInstance builds it under a lock and caches it in INSTANCE. get()
 * rebuilds through the module on each call, and getLazy wraps the injector for a deferred lookup.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.util.concurrent.ListeningExecutorService;


import javax.annotation.Nullable;

public final class ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider extends AbstractProvider {
  /**
   * Volatile so that readers outside the lock see the fully constructed service.
   */
  private static volatile ListeningExecutorService INSTANCE;

  @Override
  public final Object get() {
    return provideInstance();
  }

  private ListeningExecutorService provideInstance() {
    // The cast narrows what BaseBackgroundWorkLogger.getInstance returns to the
    // BackgroundWorkLogger type that the module method takes.
    return ExecutorsModule.provideDefaultExecutorService(ThreadPoolExecutor_SharedThreadPoolMethodAutoProvider.getInstance(this), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(this));
  }

  private static ListeningExecutorService newInstance(InjectorLike injector) {
    return ExecutorsModule.provideDefaultExecutorService(ThreadPoolExecutor_SharedThreadPoolMethodAutoProvider.getInstance(injector), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
  }

  /**
   * Returns the shared instance, creating it inside the singleton scope on the first call.
   * Returns null while no instance exists and no injector is given.
   */
  public static final ListeningExecutorService getInstance(@Nullable InjectorLike injector) {
    // The first check runs without the lock, which keeps the common already-built case cheap.
    if (INSTANCE == null) {
      synchronized (ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.class) {
        if (INSTANCE == null) {
          // Returning null without an injector leaves INSTANCE unset, so a later call that has an
          // injector can still create it.
          if (injector == null) {
            return null;
          }
          ScopeSet __scopeset = ScopeSet.get();
          byte __modinit = __scopeset.saveState();
          try {
            SingletonScope __scoped = injector.resolve(SingletonScope.class);
            InjectorThreadStack __stack = __scoped.enterScope();
            try {
              // Dependencies resolve through injector.getInjector() inside the singleton scope;
              // the two finally blocks then undo setup in reverse order, exiting the scope and
              // then restoring the saved state.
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

  public static final Lazy<ListeningExecutorService> getLazy(InjectorLike injector) {
    return new Provider_ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider__com_google_common_util_concurrent_ListeningExecutorService__com_facebook_common_executors_DefaultExecutorService__INJECTED_BY_TemplateInjector(injector);
  }
}
