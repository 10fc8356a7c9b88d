/*
 * Both callbacks are empty, so a subclass overrides only the end it cares about.
 */
package com.facebook.photos.photogallery.ui;

/**
 * An ExpandablePhoto$Listener for listeners that hear only one of the two ends.
 */
public class SimpleExpandablePhotoListener implements ExpandablePhoto$Listener {
  @Override
  public void onExpandFinished() {
  }

  @Override
  public void onCollapseFinished() {
  }
}
