package com.facebook.photos.mediafetcher;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for media fetching. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class MediaFetcherModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
