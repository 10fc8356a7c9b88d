package com.facebook.photos.local;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for local photos. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class PhotosLocalModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
