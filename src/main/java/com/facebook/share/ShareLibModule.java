/*
 * An injector library module whose configure step adds nothing.
 */
package com.facebook.share;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for sharing. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class ShareLibModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
