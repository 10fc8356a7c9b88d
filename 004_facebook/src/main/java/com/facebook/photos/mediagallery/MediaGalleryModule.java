package com.facebook.photos.mediagallery;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the media gallery. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class MediaGalleryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
