package com.facebook.composer.publish;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for publishing from the composer. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class ComposerPublishModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
