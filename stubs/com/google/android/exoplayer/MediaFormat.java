// Stand-in for ExoPlayer r1's MediaFormat (outside library, no registry serves it): the format of
// a track, by its mime type.
package com.google.android.exoplayer;

/**
 * ExoPlayer's MediaFormat also carries fields such as width, height, channel count and sample
 * rate; this stub keeps only the mime type.
 */
public class MediaFormat {
  public final String mimeType;

  public MediaFormat(String mimeType) {
    this.mimeType = mimeType;
  }
}
