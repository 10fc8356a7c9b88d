// Stand-in for ExoPlayer r1's DASH Representation (outside library, no registry serves it): one
// encoding of a stream: its format, and b() where its media lies.
package com.google.android.exoplayer.dash.mpd;

import com.google.android.exoplayer.chunk.Format;

/**
 * ExoPlayer's Representation is abstract and also carries a content id, period times and a segment
 * index; this stub is a plain class with a format and an address.
 */
public class Representation {
  public final Format format;
  private final RangedUri uri;

  public Representation(Format format, RangedUri uri) {
    this.format = format;
    this.uri = uri;
  }

  public RangedUri b() {
    return uri;
  }
}
