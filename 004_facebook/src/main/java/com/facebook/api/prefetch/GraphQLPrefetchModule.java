package com.facebook.api.prefetch;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for GraphQL prefetching. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class GraphQLPrefetchModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
