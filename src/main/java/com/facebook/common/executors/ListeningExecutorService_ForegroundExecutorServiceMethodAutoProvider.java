/*
 * Supplies the foreground ListeningExecutorService made by
 * ExecutorsModule.provideForegroundExecutorService from a ThreadPoolFactory and the background
 * work logger. getInstance caches one service in INSTANCE, built under the class lock inside the
 * singleton scope. get() goes to the module on every call, and getLazy returns a wrapper around
 * the injector.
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

public final class ListeningExecutorService_ForegroundExecutorServiceMethodAutoProvider extends AbstractProvider {
  /**
   * Shared by all getInstance callers; volatile is what lets the unlocked read in getInstance see
   * a complete object.
   */
  private static volatile ListeningExecutorService INSTANCE;

  @Override
  public final Object get() {
    return provideInstance();
  }

  private ListeningExecutorService provideInstance() {
    // Uses this provider as the injector for both dependencies, whereas newInstance uses the
    // injector handed to getInstance.
    return ExecutorsModule.provideForegroundExecutorService(ThreadPoolFactory.getInstance(this), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(this));
  }

  private static ListeningExecutorService newInstance(InjectorLike injector) {
    return ExecutorsModule.provideForegroundExecutorService(ThreadPoolFactory.getInstance(injector), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
  }

  /**
   * Returns the shared instance, creating it inside the singleton scope on the first call.
   * Returns null while no instance exists and no injector is given.
   */
  public static final ListeningExecutorService getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      // Locking on the class object serializes first-time creation across threads.
      synchronized (ListeningExecutorService_ForegroundExecutorServiceMethodAutoProvider.class) {
        if (INSTANCE == null) {
          // With no injector there is nothing to build from, so null is returned and no state
          // changes.
          if (injector == null) {
            return null;
          }
          ScopeSet __scopeset = ScopeSet.get();
          // Scope state is snapshotted here and restored in the outer finally, even if building
          // the service throws.
          byte __modinit = __scopeset.saveState();
          try {
            SingletonScope __scoped = injector.resolve(SingletonScope.class);
            InjectorThreadStack __stack = __scoped.enterScope();
            try {
              // A throw here leaves INSTANCE null, so the next call retries the whole build.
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
    return new Provider_ListeningExecutorService_ForegroundExecutorServiceMethodAutoProvider__com_google_common_util_concurrent_ListeningExecutorService__com_facebook_common_executors_ForegroundExecutorService__INJECTED_BY_TemplateInjector(injector);
  }
}
