package com.facebook.zero;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for zero-rating. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class FbZeroModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
