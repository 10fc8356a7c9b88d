// Stand-in for ExoPlayer r1's chunk Format (outside library, no registry serves it): the format of
// one representation of a stream: its id and its mime type.
package com.google.android.exoplayer.chunk;

/**
 * Only the id and mime type are kept here, where ExoPlayer's Format also holds the bitrate, frame
 * size and audio settings.
 */
public class Format {
  public final String id;
  public final String mimeType;

  public Format(String id, String mimeType) {
    this.id = id;
    this.mimeType = mimeType;
  }
}
