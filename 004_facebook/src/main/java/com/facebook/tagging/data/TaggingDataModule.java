package com.facebook.tagging.data;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for tagging data. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class TaggingDataModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
