package com.facebook.composer.publish;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for publishing from the composer. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class ComposerPublishModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
