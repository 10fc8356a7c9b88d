/*
 * Library module whose configure() is empty, so installing it binds nothing.
 */
package com.facebook.location;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for location. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class LocationModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
