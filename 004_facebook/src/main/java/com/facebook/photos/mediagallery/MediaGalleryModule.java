package com.facebook.photos.mediagallery;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the media gallery. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class MediaGalleryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
