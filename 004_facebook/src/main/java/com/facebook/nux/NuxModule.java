package com.facebook.nux;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for new-user education. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class NuxModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
