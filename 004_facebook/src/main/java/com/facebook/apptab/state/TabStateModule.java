package com.facebook.apptab.state;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the app's tab state. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class TabStateModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
