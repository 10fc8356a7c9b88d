package com.facebook.photos.tagging.shared;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for shared photo tagging views. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class PhotosTaggingSharedModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
