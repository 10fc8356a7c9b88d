package com.facebook.photos.mediafetcher;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for media fetching. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class MediaFetcherModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
