package com.facebook.tagging.data;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for tagging data. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class TaggingDataModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
