/*
 * Registers this package with the injector as a library module, contributing nothing to its
 * configuration.
 */
package com.facebook.nux;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for new-user education. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class NuxModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
