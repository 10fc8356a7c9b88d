/*
 * configure() registers no bindings; installing this library module leaves the injector's bindings
 * unchanged.
 */
package com.facebook.photos.taggablegallery;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the taggable photo gallery. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class TaggablePhotoGalleryModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
