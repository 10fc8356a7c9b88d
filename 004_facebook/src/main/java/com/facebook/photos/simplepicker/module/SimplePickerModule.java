package com.facebook.photos.simplepicker.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the simple media picker. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class SimplePickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
