/*
 * ExpandablePhoto calls exactly one of these for each finished, uncanceled run.
 */
package com.facebook.photos.photogallery.ui;

/**
 * Hears when an expand (thumbnail to full size) or a collapse (back) has finished.
 */
public interface ExpandablePhoto$Listener {
  void onExpandFinished();

  void onCollapseFinished();
}
