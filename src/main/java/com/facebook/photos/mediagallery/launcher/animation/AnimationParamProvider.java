/*
 * Lookup from a media id to its on-screen AnimationParams, or null; the gallery uses the image
 * params it returns as a start preview.
 */
package com.facebook.photos.mediagallery.launcher.animation;

import javax.annotation.Nullable;

/**
 * Finds where a photo is shown on screen, so the gallery can open from it and close back to it;
 * null when the photo is not on screen.
 */
public interface AnimationParamProvider {
  @Nullable
  AnimationParams getAnimationParams(String mediaId);
}
