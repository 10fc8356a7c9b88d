package com.facebook.photos.tagging.shared;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for shared photo tagging views. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class PhotosTaggingSharedModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
