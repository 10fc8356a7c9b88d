/*
 * Provides the TrackedLruCache$Factory built by CacheModule from a cache tracker factory, a lazy
 * error reporter and the memory manager. get() builds one through this provider's own injector,
 * while getFactory builds one process-wide instance through the given injector inside the
 * singleton scope and keeps it in a static field.
 */
package com.facebook.cache;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.common.memory.MemoryManager;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class FactoryMethodAutoProvider extends AbstractProvider {
  private static volatile TrackedLruCache$Factory factory;

  @Override
  public final Object get() {
    return provideFactory();
  }

  private static TrackedLruCache$Factory createFactory(InjectorLike injector) {
    return CacheModule.createTrackedLruCacheFactory(
        injector.getInstance(CacheTracker$Factory.class), FbErrorReporterImpl.getLazy(injector), MemoryManager.getInstance(injector));
  }

  /**
   * Resolves the three dependencies through this provider itself; it neither reads nor fills the
   * static factory field.
   */
  private TrackedLruCache$Factory provideFactory() {
    return CacheModule.createTrackedLruCacheFactory(
        (CacheTracker$Factory) this.getInstance(CacheTracker$Factory.class), FbErrorReporterImpl.getLazy(this), MemoryManager.getInstance(this));
  }

  /**
   * Double-checked locking on the volatile field means creation runs at most once, and later calls
   * skip the lock.
   */
  public static TrackedLruCache$Factory getFactory(@Nullable InjectorLike injector) {
    if (factory == null) {
      synchronized (FactoryMethodAutoProvider.class) {
        // With a null injector and no factory yet, nothing is created and null is returned, so a
        // later call with an injector can still create it.
        if (factory == null && injector != null) {
          ScopeSet $previouslyActiveScopes = ScopeSet.get();
          // Scope state is saved before entering the singleton scope and restored in the outer
          // finally, so a failing creation does not leave the thread's scopes changed.
          byte $previousState = $previouslyActiveScopes.saveState();
          try {
            InjectorThreadStack $injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The application injector is used so the singleton's dependencies are not tied to
              // the caller's narrower scope.
              factory = createFactory(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($injectorThreadStack);
            }
          } finally {
            $previouslyActiveScopes.restoreState($previousState);
          }
        }
      }
    }
    return factory;
  }
}
