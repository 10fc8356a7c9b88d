/*
 * Static accessor with no instances; each call returns whatever the module's provide method gives
 * at that moment.
 */
package com.facebook.photos.photogallery;

/**
 * Supplies the @IsPhotoExpandAnimationEnabled flag from PhotoGalleryModule's provide method.
 */
public final class Boolean_IsPhotoExpandAnimationEnabledMethodAutoProvider {
  private Boolean_IsPhotoExpandAnimationEnabledMethodAutoProvider() {
  }

  public static Boolean get() {
    return PhotoGalleryModule.provideIsPhotoExpandAnimationEnabled();
  }
}
