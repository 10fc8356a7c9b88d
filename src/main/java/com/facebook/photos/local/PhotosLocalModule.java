/*
 * Its configure body is empty and does not call completeConfiguration, unlike PhotosGrowthModule.
 */
package com.facebook.photos.local;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for local photos. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class PhotosLocalModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
