package com.facebook.saved.common;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for saved items. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class SavedCommonModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
