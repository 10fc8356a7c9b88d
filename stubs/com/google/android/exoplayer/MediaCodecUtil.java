// Stand-in for ExoPlayer r1's MediaCodecUtil (outside library, no registry serves it): asks the
// platform's codec list what the device's H.264 decoders can do.
package com.google.android.exoplayer;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class MediaCodecUtil {
  private static final String H264 = "video/avc";

  private MediaCodecUtil() {}

  /**
   * True when a decoder on the device plays H.264 above the baseline profile (main profile or
   * higher), false when there is none or all of them stop at baseline.
   */
  public static boolean isH264ProfileSupported() {
    for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
      if (info.isEncoder()) {
        continue;
      }
      for (String type : info.getSupportedTypes()) {
        if (!type.equalsIgnoreCase(H264)) {
          continue;
        }
        for (MediaCodecInfo.CodecProfileLevel profileLevel :
            info.getCapabilitiesForType(type).profileLevels) {
          if (profileLevel.profile > MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline
              && profileLevel.profile != MediaCodecInfo.CodecProfileLevel.AVCProfileConstrainedBaseline) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
