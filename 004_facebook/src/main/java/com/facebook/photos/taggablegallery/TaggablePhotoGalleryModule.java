package com.facebook.photos.taggablegallery;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the taggable photo gallery. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class TaggablePhotoGalleryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
