/*
 * Lazily resolves the singleton PostpostTaggingMemoryCache for injection. get() first asks for an
 * already created instance without an injector; only if none exists does it create one through the
 * scope-unaware injector, wrapped in the scope-aware injector's enter and exit when one is
 * available.
 */
package com.facebook.cache;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * This Lazy implementation respects scoping.
 */
public class Provider_PostpostTaggingMemoryCache__com_facebook_cache_PostpostTaggingMemoryCache__INJECTED_BY_TemplateInjector implements Lazy, Provider {
  private final InjectorLike injector;
  /**
   * Null when the injector offers no scope-aware injector, in which case resolution skips scope
   * entry.
   */
  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final Object get() {
    return resolveCache();
  }

  /*package*/ Provider_PostpostTaggingMemoryCache__com_facebook_cache_PostpostTaggingMemoryCache__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private PostpostTaggingMemoryCache resolveCache() {
    // A null injector can only return an existing instance, never create one, so this is a cheap
    // check before any scope work.
    PostpostTaggingMemoryCache instance = PostpostTaggingMemoryCache.getInstance((InjectorLike) null);
    if (instance == null) {
      ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object scopeInjectionTag = scopeAwareInjector.enterScope();
        try {
          instance = PostpostTaggingMemoryCache.getInstance(scopeUnawareInjector);
        } finally {
          // Exiting in finally keeps the scope balanced even if creating the cache throws.
          scopeAwareInjector.exitScope(scopeInjectionTag);
        }
      } else {
        instance = PostpostTaggingMemoryCache.getInstance(scopeUnawareInjector);
      }
    }

    return instance;
  }
}
