/*
 * Feeds the nested photo view controllers; hasSubattachments decides whether a photo index picks
 * its own page or always the first one.
 */
package com.facebook.photos.photogallery.photoviewcontrollers;

import android.content.Context;

/**
 * The feed view a photo strip is nested in: its context, and whether it shows its photos one per
 * page (sub-attachments) or as one image.
 */
public interface NestedGalleryPhotoViewController$InnerViewGetter {
  Context getContext();

  boolean hasSubattachments();
}
