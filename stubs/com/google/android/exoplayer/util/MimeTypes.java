// Stand-in for ExoPlayer r1's MimeTypes (outside library, no registry serves it): tells audio and
// video mime types apart by their top-level type.
package com.google.android.exoplayer.util;

public final class MimeTypes {
  private MimeTypes() {}

  /** True for an audio mime type, such as "audio/mp4a-latm". */
  public static boolean isAudio(String mimeType) {
    // A mime type with no slash gives false here, where ExoPlayer's MimeTypes throws
    // IllegalArgumentException for it.
    return mimeType.startsWith("audio/");
  }

  /** True for a video mime type, such as "video/avc". */
  public static boolean isVideo(String mimeType) {
    return mimeType.startsWith("video/");
  }
}
