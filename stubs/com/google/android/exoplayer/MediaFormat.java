// Stand-in for ExoPlayer r1's MediaFormat (outside library, no registry serves it): the format of
// a track; a is its mime type.
package com.google.android.exoplayer;

public class MediaFormat {
  public final String a;

  public MediaFormat(String mimeType) {
    this.a = mimeType;
  }
}
