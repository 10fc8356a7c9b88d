// Stand-in for ExoPlayer r1's HlsMasterPlaylist (outside library, no registry serves it): an HLS
// master playlist, the addresses of its variant streams.
package com.google.android.exoplayer.hls;

import android.net.Uri;

import java.util.List;

public class HlsMasterPlaylist {
  private final List<Uri> variants;

  public HlsMasterPlaylist(List<Uri> variants) {
    this.variants = variants;
  }
}
