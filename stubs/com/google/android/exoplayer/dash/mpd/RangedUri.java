// Stand-in for ExoPlayer r1's RangedUri (outside library, no registry serves it): the address of a
// representation's media; a() gives it.
package com.google.android.exoplayer.dash.mpd;

import android.net.Uri;

public class RangedUri {
  private final Uri uri;

  public RangedUri(Uri uri) {
    this.uri = uri;
  }

  public Uri a() {
    return uri;
  }
}
