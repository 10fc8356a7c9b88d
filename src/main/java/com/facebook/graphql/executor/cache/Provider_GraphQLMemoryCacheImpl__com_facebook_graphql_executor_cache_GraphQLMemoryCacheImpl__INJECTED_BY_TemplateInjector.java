/*
 * Wraps an injector so that GraphQLMemoryCacheImpl.getInstance runs only when get is called, not
 * when the provider is constructed.
 */
package com.facebook.graphql.executor.cache;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Gives the GraphQLMemoryCacheImpl singleton when asked, not when made.
 */
public class Provider_GraphQLMemoryCacheImpl__com_facebook_graphql_executor_cache_GraphQLMemoryCacheImpl__INJECTED_BY_TemplateInjector
    implements Provider<GraphQLMemoryCacheImpl> {
  /**
   * Kept so that every get call passes the same injector to getInstance.
   */
  private final InjectorLike injector;

  Provider_GraphQLMemoryCacheImpl__com_facebook_graphql_executor_cache_GraphQLMemoryCacheImpl__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final GraphQLMemoryCacheImpl get() {
    // Calls getInstance again on each get, so callers receive whatever that method returns for
    // this injector at that moment.
    return GraphQLMemoryCacheImpl.getInstance(injector);
  }
}
