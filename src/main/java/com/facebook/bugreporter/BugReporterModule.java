/*
 * Installed like any AbstractLibraryModule; its empty configure contributes nothing to the
 * injector graph.
 */
package com.facebook.bugreporter;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for bug reports. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class BugReporterModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
