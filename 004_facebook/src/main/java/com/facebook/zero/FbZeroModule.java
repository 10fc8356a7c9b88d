package com.facebook.zero;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for zero-rating. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class FbZeroModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
