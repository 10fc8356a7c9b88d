// Stand-in for ExoPlayer r1's RangedUri (outside library, no registry serves it): the address of a
// representation's media; getUri() gives it.
package com.google.android.exoplayer.dash.mpd;

import android.net.Uri;

/**
 * No byte range is held here, unlike ExoPlayer's RangedUri with its start and length, and getUri
 * gives the stored address back unchanged.
 */
public class RangedUri {
  private final Uri uri;

  public RangedUri(Uri uri) {
    this.uri = uri;
  }

  public Uri getUri() {
    return uri;
  }
}
