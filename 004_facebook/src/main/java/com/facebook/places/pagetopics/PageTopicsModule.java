package com.facebook.places.pagetopics;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for place categories. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class PageTopicsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
