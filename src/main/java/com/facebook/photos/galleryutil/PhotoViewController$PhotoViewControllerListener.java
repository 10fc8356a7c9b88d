/*
 * Single no-argument callback, fired through PhotoViewController.notifyStateChanged.
 */
package com.facebook.photos.galleryutil;

/**
 * Told when the controlled view changes (scrolled, re-laid out, photos shown or hidden).
 */
public interface PhotoViewController$PhotoViewControllerListener {
  void onStateChanged();
}
