package com.facebook.photos.photogallery.ui;

/**
 * Follows an expand or collapse frame by frame, so views around the photo can move with it.
 */
public interface ExpandablePhoto$AnimationAdapter {
  /**
   * @param progress from 0 (the starting rect) to 1 (the ending rect)
   * @param expanding whether the photo grows from its thumbnail
   */
  void onAnimationProgress(float progress, boolean expanding);
}
