/*
 * LaunchableGalleryFragment.close checks its activity for this interface, and does nothing when
 * the activity lacks it or the launcher is null.
 */
package com.facebook.photos.photogallery;

import javax.annotation.Nullable;

/**
 * A screen (activity or fragment) that owns a gallery launcher, so the photos shown in it can
 * open the gallery over it.
 */
public interface GalleryLauncherHost {
  @Nullable
  GalleryLauncher getGalleryLauncher();
}
