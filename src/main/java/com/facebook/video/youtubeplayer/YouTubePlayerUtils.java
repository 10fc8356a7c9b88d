/*
 * Reports whether the YouTube app's package is installed and enabled; a missing package gives
 * false, and a disabled one gives false through ApplicationInfo.enabled.
 */
package com.facebook.video.youtubeplayer;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether YouTube videos can be played full screen here: that needs the YouTube app on the device.
 */
public final class YouTubePlayerUtils {
  private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

  private YouTubePlayerUtils() {
  }

  public static boolean isYouTubePlayerAvailable(Context context) {
    try {
      return context.getPackageManager().getApplicationInfo(YOUTUBE_PACKAGE, 0).enabled;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
