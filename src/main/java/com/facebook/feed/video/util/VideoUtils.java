/*
 * Maps a story's render context to a player origin for analytics, reports whether the OS version
 * is supported, and works out and logs why a video will or will not autoplay. logAutoPlayDisplayed
 * asks getAutoPlayReason for the reason and records it on the VideoDisplayedInfo along with the
 * server flag and the setting string. It then hands that info to the logging utility and marks it
 * displayed. Later calls skip logging until resetDisplayed clears the flag.
 */
package com.facebook.feed.video.util;

import android.os.Build;

import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.video.settings.VideoAutoPlaySettingsChecker;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.analytics.VideoDisplayedInfo;
import com.facebook.video.analytics.VideoDisplayedInfo$AutoPlayReason;
import com.facebook.video.engine.VideoLoggingUtils;
import com.facebook.video.player.VideoPrefs$AutoPlaySettingValue;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Locale;
import com.facebook.video.analytics.VideoAnalytics$PlayerOrigin;

/**
 * Various static helper functions for video
 */
public class VideoUtils {

  /**
   * Compares by identity against five render contexts. Any other value, including null, falls
   * through to UNKNOWN. For example, PAGE gives PAGE_TIMELINE and TIMELINE gives USER_TIMELINE.
   */
  public static VideoAnalytics$PlayerOrigin getPlayerOrigin(StoryRenderContext storyRenderContext) {
    return storyRenderContext == StoryRenderContext.NEWSFEED ? VideoAnalytics$PlayerOrigin.FEED :
      storyRenderContext == StoryRenderContext.PAGE ? VideoAnalytics$PlayerOrigin.PAGE_TIMELINE :
      storyRenderContext == StoryRenderContext.PERMALINK ? VideoAnalytics$PlayerOrigin.PERMALINK :
      storyRenderContext == StoryRenderContext.TIMELINE ? VideoAnalytics$PlayerOrigin.USER_TIMELINE :
      storyRenderContext == StoryRenderContext.EVENT ? VideoAnalytics$PlayerOrigin.EVENT :
      VideoAnalytics$PlayerOrigin.UNKNOWN;
  }

  /**
   * Whether the device runs API level 14 or higher.
   */
  public static boolean isSdkSupported() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
  }


  /**
   * Checks run in a fixed order and the first failing one names the reason: the server flag, then
   * the user's setting, then the checker's own canAutoPlay, then the caller's canAutoPlay. For
   * example, a server-allowed video whose setting is off reports DISABLED_BY_AUTOPLAY_SETTING even
   * when canAutoPlay is false. A null checker or a null setting string gives
   * DISABLED_BY_UNKNOWN_AUTOPLAY_SETTINGS.
   */
  public static VideoDisplayedInfo$AutoPlayReason getAutoPlayReason(
      boolean isPrepareAutoPlayable,
      VideoAutoPlaySettingsChecker autoPlaySettingsChecker,
      boolean canAutoPlay) {
    if (!isPrepareAutoPlayable) {
      return VideoDisplayedInfo$AutoPlayReason.DISABLED_BY_SERVER;
    } else if (autoPlaySettingsChecker != null &&
      autoPlaySettingsChecker.getAutoPlaySettingString() != null) {
      String autoPlaySetting = autoPlaySettingsChecker.getAutoPlaySettingString();
      // Locale.ENGLISH keeps the lowercasing independent of the device locale. The equals test is
      // exact and case-sensitive, so the stored setting must be in lower case to match.
      if (autoPlaySetting.equals(
        VideoPrefs$AutoPlaySettingValue.OFF.toString().toLowerCase(Locale.ENGLISH))) {
        return VideoDisplayedInfo$AutoPlayReason.DISABLED_BY_AUTOPLAY_SETTING;
      } else if (!autoPlaySettingsChecker.canAutoPlay()) {
        return VideoDisplayedInfo$AutoPlayReason.DISABLED_BY_CONNECTION;
      } else if (!canAutoPlay) {
        return VideoDisplayedInfo$AutoPlayReason.DISABLED_BY_ALREADY_SEEN;
      } else {
        return VideoDisplayedInfo$AutoPlayReason.AUTOPLAY;
      }
    } else {
      return VideoDisplayedInfo$AutoPlayReason.DISABLED_BY_UNKNOWN_AUTOPLAY_SETTINGS;
    }
  }

  /**
   * Clearing the flag lets the next logAutoPlayDisplayed call log this video again.
   */
  public static void resetDisplayed(VideoDisplayedInfo videoDisplayedInfo) {
    videoDisplayedInfo.setDisplayed(false);
  }

  public static void logAutoPlayDisplayed(
      VideoDisplayedInfo videoDisplayedInfo,
      VideoAutoPlaySettingsChecker autoPlaySettingsChecker,
      boolean isPrepareAutoPlayable,
      boolean canAutoPlay,
      VideoLoggingUtils videoLoggingUtils,
      JsonNode storyJson,
      String videoId,
      boolean sponsored) {
    // Once the flag is set, further calls do nothing until resetDisplayed clears it.
    if (!videoDisplayedInfo.isDisplayed()) {
      VideoDisplayedInfo$AutoPlayReason autoPlayReason = VideoUtils.getAutoPlayReason(isPrepareAutoPlayable,
          autoPlaySettingsChecker, canAutoPlay);
      // Like getAutoPlayReason, a null checker is tolerated and yields a null setting string.
      videoDisplayedInfo.setAutoPlayInfo(isPrepareAutoPlayable, autoPlayReason,
          autoPlaySettingsChecker != null ? autoPlaySettingsChecker.getAutoPlaySettingString() : null);
      // The origin passed is FEED whatever context the story came from. The displayed flag is set
      // only after logging returns, so an exception from the logger leaves it unset.
      videoLoggingUtils.logVideoDisplayed(videoDisplayedInfo, storyJson, videoId,
          VideoAnalytics$PlayerOrigin.FEED, sponsored);
      videoDisplayedInfo.setDisplayed(true);
    }
  }
}
