package com.facebook.bugreporter;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for bug reports. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class BugReporterModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
