package com.facebook.places.pagetopics;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for place categories. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class PageTopicsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
