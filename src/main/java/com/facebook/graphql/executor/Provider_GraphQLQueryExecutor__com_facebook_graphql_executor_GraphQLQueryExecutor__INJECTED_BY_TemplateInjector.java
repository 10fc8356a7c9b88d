/*
 * Keeps the injector and its optional scope-aware injector from construction. Each get() first
 * asks for an executor that is already built, and only if there is none builds one through the
 * scope-unaware injector. That build runs inside the scope-aware injector's scope when one exists.
 */
package com.facebook.graphql.executor;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Lazy and Provider view of the GraphQLQueryExecutor singleton; each get() resolves
 * through the shared static instance rather than holding its own.
 */
public class Provider_GraphQLQueryExecutor__com_facebook_graphql_executor_GraphQLQueryExecutor__INJECTED_BY_TemplateInjector implements Lazy<GraphQLQueryExecutor>, Provider<GraphQLQueryExecutor> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final GraphQLQueryExecutor get() {
    return resolveExecutor();
  }

  Provider_GraphQLQueryExecutor__com_facebook_graphql_executor_GraphQLQueryExecutor__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    // Read once here; a null value means any later creation runs without entering a scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  /**
   * Tries the existing singleton first, since getInstance(null) only returns a value already built
   * and never creates one.
   */
  private GraphQLQueryExecutor resolveExecutor() {
    GraphQLQueryExecutor queryExecutor = GraphQLQueryExecutor.getInstance(null);
    if (queryExecutor == null) {
      // GraphQLQueryExecutor.getInstance enters the singleton scope and uses the application
      // injector itself, so every injector that reaches it ends with the same instance.
      ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
      // When a scope-aware injector exists, creation runs inside its scope, and the finally block
      // restores that scope even if creation throws.
      if (this.scopeAwareInjector != null) {
        Object scopeState = this.scopeAwareInjector.enterScope();
        try {
          queryExecutor = GraphQLQueryExecutor.getInstance(scopeUnawareInjector);
        } finally {
          this.scopeAwareInjector.exitScope(scopeState);
        }
      } else {
        queryExecutor = GraphQLQueryExecutor.getInstance(scopeUnawareInjector);
      }
    }
    return queryExecutor;
  }
}
