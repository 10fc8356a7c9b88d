/*
 * Provides the ListeningExecutorService for GraphQL network requests from
 * ExecutorsModule.provideGraphQLNetworkRequestExecutor, given a ThreadPoolFactory and a background
 * work logger. The first getInstance call that has an injector builds it inside the singleton
 * scope and caches it, and later calls return the cache. get() bypasses the cache and calls the
 * module each time.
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

public final class ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider extends AbstractProvider {
  /**
   * Set once under the class lock; volatile guarantees the unlocked read sees the finished
   * executor rather than a partly built one.
   */
  private static volatile ListeningExecutorService INSTANCE;

  @Override
  public final Object get() {
    return provideInstance();
  }

  private ListeningExecutorService provideInstance() {
    // The logger result is cast to BackgroundWorkLogger, the type the module method accepts.
    return ExecutorsModule.provideGraphQLNetworkRequestExecutor(ThreadPoolFactory.getInstance(this), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(this));
  }

  private static ListeningExecutorService newInstance(InjectorLike injector) {
    return ExecutorsModule.provideGraphQLNetworkRequestExecutor(ThreadPoolFactory.getInstance(injector), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
  }

  /**
   * Returns the shared instance, creating it inside the singleton scope on the first call.
   * Returns null while no instance exists and no injector is given.
   */
  public static final ListeningExecutorService getInstance(@Nullable InjectorLike injector) {
    // Outer check avoids the lock after the first successful build.
    if (INSTANCE == null) {
      synchronized (ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider.class) {
        // Second check inside the lock: a thread that waited while another thread built the
        // executor returns that one instead of making a second.
        if (INSTANCE == null) {
          if (injector == null) {
            return null;
          }
          ScopeSet __scopeset = ScopeSet.get();
          byte __modinit = __scopeset.saveState();
          try {
            // The singleton scope is resolved from the injector and entered, and exitScope in the
            // inner finally pairs with this enter even on failure.
            SingletonScope __scoped = injector.resolve(SingletonScope.class);
            InjectorThreadStack __stack = __scoped.enterScope();
            try {
              // On a throw, INSTANCE is left null and the exception propagates after both finally
              // blocks run.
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
    return new Provider_ListeningExecutorService_GraphQLNetworkRequestExecutorMethodAutoProvider__com_google_common_util_concurrent_ListeningExecutorService__com_facebook_common_executors_GraphQLNetworkRequestExecutor__INJECTED_BY_TemplateInjector(injector);
  }
}
