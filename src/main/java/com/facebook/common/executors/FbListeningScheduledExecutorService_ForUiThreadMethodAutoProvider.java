/*
 * Supplies one shared scheduled executor built by
 * ExecutorsModule.provideUiThreadScheduledExecutorService. getInstance creates it once under a
 * class lock and caches it in INSTANCE. get() asks the module again on each call and never reads
 * or sets that cache. getProvider and getLazy hand out wrappers around the given injector.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider extends AbstractProvider {
  /**
   * Written only inside the class lock but read without it; volatile makes the fully built
   * executor visible to threads that skip the lock.
   */
  private static volatile FbListeningScheduledExecutorService INSTANCE;

  @Override
  public final Object get() {
    return provideInstance();
  }

  private static FbListeningScheduledExecutorService provideInstance() {
    return ExecutorsModule.provideUiThreadScheduledExecutorService();
  }

  private static FbListeningScheduledExecutorService newInstance() {
    return ExecutorsModule.provideUiThreadScheduledExecutorService();
  }

  /**
   * Returns the shared instance, creating it inside the singleton scope on the first call.
   * Returns null while no instance exists and no injector is given.
   */
  public static final FbListeningScheduledExecutorService getInstance(@Nullable InjectorLike injector) {
    // Fast path: once INSTANCE is set, later calls return it without taking the lock.
    if (INSTANCE == null) {
      synchronized (FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider.class) {
        // Rechecked under the lock so that two threads that both saw null do not each build an
        // executor.
        if (INSTANCE == null) {
          if (injector == null) {
            return null;
          }
          ScopeSet __scopeset = ScopeSet.get();
          // The saved state is put back in the outer finally, so a throw during creation still
          // leaves the scope set as it was.
          byte __modinit = __scopeset.saveState();
          try {
            SingletonScope __scoped = injector.resolve(SingletonScope.class);
            InjectorThreadStack __stack = __scoped.enterScope();
            try {
              injector.getInjector();
              // If creation throws, INSTANCE stays null and the next call tries again.
              INSTANCE = newInstance();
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

  public static final Provider<FbListeningScheduledExecutorService> getProvider(InjectorLike injector) {
    // Builds the same wrapper class as getLazy; only the boolean differs, false here and true
    // there.
    return new Provider_FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider__com_facebook_common_executors_FbListeningScheduledExecutorService__com_facebook_common_executors_ForUiThread__INJECTED_BY_TemplateInjector(injector, false);
  }

  public static final Lazy<FbListeningScheduledExecutorService> getLazy(InjectorLike injector) {
    return new Provider_FbListeningScheduledExecutorService_ForUiThreadMethodAutoProvider__com_facebook_common_executors_FbListeningScheduledExecutorService__com_facebook_common_executors_ForUiThread__INJECTED_BY_TemplateInjector(injector, true);
  }
}
