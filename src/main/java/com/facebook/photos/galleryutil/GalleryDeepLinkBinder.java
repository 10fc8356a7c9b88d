/*
 * Implementations receive the view itself and set both its text and tap behavior in one bind call.
 */
package com.facebook.photos.galleryutil;

import android.widget.TextView;

/**
 * Fills the gallery's deep link view (the text that leads from a photo to where it came from) and
 * sets what a tap on it opens.
 */
public interface GalleryDeepLinkBinder {
  void bind(TextView deepLinkView);
}
