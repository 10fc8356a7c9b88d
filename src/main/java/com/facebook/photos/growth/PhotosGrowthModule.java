/*
 * Library module with no bindings of its own; configure only completes configuration.
 */
package com.facebook.photos.growth;

import com.facebook.inject.AbstractLibraryModule;

public class PhotosGrowthModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
