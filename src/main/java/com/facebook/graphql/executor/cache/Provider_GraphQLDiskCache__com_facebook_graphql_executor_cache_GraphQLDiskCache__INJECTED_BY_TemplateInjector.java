/*
 * Hands out the GraphQLDiskCache singleton each time get is called. It first asks for an instance
 * without an injector and, only if that gives null, asks again with the scope-unaware injector.
 * When a scope-aware injector exists, its scope is entered around that second call.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Provides the GraphQLDiskCache singleton.
 */
public class Provider_GraphQLDiskCache__com_facebook_graphql_executor_cache_GraphQLDiskCache__INJECTED_BY_TemplateInjector implements Lazy, Provider {
  private final InjectorLike injector;
  private final @Nullable ScopeAwareInjector scopeAwareInjector;
  @Override
  public final Object get() {
    return createCache();
  }

  Provider_GraphQLDiskCache__com_facebook_graphql_executor_cache_GraphQLDiskCache__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Captured once at construction. It may be null, and then creation runs without entering a
    // scope.
    scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private GraphQLDiskCache createCache() {
    GraphQLDiskCache cache = GraphQLDiskCache.getInstance((InjectorLike) null);

    if (cache == null) {
      ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object scopeToken = scopeAwareInjector.enterScope();
        try {
          cache = GraphQLDiskCache.getInstance(scopeUnawareInjector);
        } finally {
          // Exited in finally so the scope is left even if creation throws.
          scopeAwareInjector.exitScope(scopeToken);
        }
      } else {
        cache = GraphQLDiskCache.getInstance(scopeUnawareInjector);
      }
    }
    return cache;
  }
}
