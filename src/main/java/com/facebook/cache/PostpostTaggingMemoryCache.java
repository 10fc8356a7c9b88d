package com.facebook.cache;

import android.support.v4.util.LruCache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * A class that stores long values by string key for post-post tagging in memory.
 *
 * The application should manage one instance, and all calls to getter/setter are thread safe.
 */
@Singleton
public class PostpostTaggingMemoryCache implements IHaveUserData {
  private static volatile PostpostTaggingMemoryCache instance;

  /**
   * Holds at most 50 entries; the least recently used entry is evicted past that.
   */
  private final LruCache<String, Long> cache = new LruCache<String, Long>(50);

  private static PostpostTaggingMemoryCache newInstance() {
    return new PostpostTaggingMemoryCache();
  }

  @Inject
  public PostpostTaggingMemoryCache() {}

  public final void putValue(String key, long value) {
    cache.put(key, value);
  }

  public static PostpostTaggingMemoryCache getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PostpostTaggingMemoryCache.class) {
        // Returns null when no instance exists yet and no injector is given.
        if (instance == null && injector != null) {
          ScopeSet $previouslyActiveScopes = ScopeSet.get();
          byte $previousState = $previouslyActiveScopes.saveState();
          try {
            InjectorThreadStack $injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The application injector is fetched, but its result is unused because this cache
              // has no dependencies.
              injector.getApplicationInjector();
              // Created inside the singleton scope; the prior scope state is restored in the outer
              // finally.
              instance = newInstance();
            } finally {
              SingletonScope.exitScope($injectorThreadStack);
            }
          } finally {
            $previouslyActiveScopes.restoreState($previousState);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Check whether a specified key exists in the memory cache.
   */
  public final boolean contains(String key) {
    // A key counts as present only while its entry has not been evicted.
    return cache.get(key) != null;
  }

  @Override
  public final void clearUserData() {
    // Drop all cached entries along with the rest of the user data
    cache.evictAll();
  }

  public static Lazy<PostpostTaggingMemoryCache> getLazy(InjectorLike injector) {
    // Each call returns a new provider that defers lookup until get is called.
    return new Provider_PostpostTaggingMemoryCache__com_facebook_cache_PostpostTaggingMemoryCache__INJECTED_BY_TemplateInjector(injector);
  }
}
