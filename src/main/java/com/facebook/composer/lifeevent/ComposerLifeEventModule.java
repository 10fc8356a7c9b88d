/*
 * An injector library module whose configure is empty. Any binding added for this package would go
 * there.
 */
package com.facebook.composer.lifeevent;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for life events in the composer. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class ComposerLifeEventModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
