package com.facebook.composer.lifeevent;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for life events in the composer. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class ComposerLifeEventModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
