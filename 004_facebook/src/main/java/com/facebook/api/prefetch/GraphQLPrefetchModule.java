package com.facebook.api.prefetch;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for GraphQL prefetching. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class GraphQLPrefetchModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
