/*
 * Sorts a URI into one of four kinds by its scheme, which is matched exactly and case-sensitively.
 */
package com.facebook.ui.media.attachments;

import android.net.Uri;

/**
 * The kind of place a media resource's URI points at, by its scheme.
 */
public enum MediaResourceScheme {
  FILE,
  CONTENT,
  NETWORK,
  UNKNOWN;

  public static MediaResourceScheme from(Uri uri) {
    String scheme = uri.getScheme();
    // A URI without a scheme, such as a bare path, counts as a file.
    if (scheme == null || "file".equals(scheme)) {
      return FILE;
    } else if ("content".equals(scheme)) {
      return CONTENT;
    } else if ("http".equals(scheme) || "https".equals(scheme)) {
      return NETWORK;
    }
    return UNKNOWN;
  }
}
