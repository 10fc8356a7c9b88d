/*
 * Empties the feed memory cache when user data is cleared, with clearUserData delegating to
 * FeedMemoryCache.clear. A single process-wide instance is built lazily by getInstance, which
 * wires in the DefaultFeedMemoryCache singleton, so this cleaner and other users of that singleton
 * share one cache.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedMemoryCacheCleaner implements IHaveUserData {
  /**
   * Volatile so that the unlocked first check in getInstance sees a fully built instance.
   */
  private static volatile FeedMemoryCacheCleaner INSTANCE;

  private final FeedMemoryCache feedMemoryCache;

  private static FeedMemoryCacheCleaner createInstance(InjectorLike injector) {
    // DefaultFeedMemoryCache.getInstance is given the same scope-aware injector, so it returns the
    // existing cache singleton or builds it.
    return new FeedMemoryCacheCleaner((FeedMemoryCache) DefaultFeedMemoryCache.getInstance(injector));
  }

  @Inject
  public FeedMemoryCacheCleaner(FeedMemoryCache memCache) {
    this.feedMemoryCache = memCache;
  }

  @Override
  public final void clearUserData() {
    feedMemoryCache.clear();
  }

  /**
   * Returns null while no instance exists and the injector is null, and otherwise creates the
   * instance once under the class lock.
   */
  public static FeedMemoryCacheCleaner getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FeedMemoryCacheCleaner.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The saved scope state is restored in the outer finally even if construction throws.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return INSTANCE;
  }
}
