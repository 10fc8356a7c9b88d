/*
 * Registers this module's providers; the expand-animation flag is fixed to true, so
 * GalleryLauncher always takes its animated paths when bounds and drawables exist.
 */
package com.facebook.photos.photogallery;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.photos.annotation.IsPhotoExpandAnimationEnabled;

public class PhotoGalleryModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    registerProviders();
  }

  @IsPhotoExpandAnimationEnabled
  static Boolean provideIsPhotoExpandAnimationEnabled() {
    return Boolean.TRUE;
  }
}
