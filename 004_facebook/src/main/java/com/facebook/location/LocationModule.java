package com.facebook.location;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for location. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class LocationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
