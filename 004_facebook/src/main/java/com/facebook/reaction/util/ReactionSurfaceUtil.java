package com.facebook.reaction.util;

import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

/**
 * Convenience methods for dealing with Reaction Surfaces
 */
public class ReactionSurfaceUtil {
  /**
   * True for both in-app and external composer surfaces.
   */
  public static boolean isAnyComposerSurface(Surface surface) {
    return isComposerSurface(surface) || isExternalComposerSurface(surface);
  }

  public static boolean isAppInstallSurface(Surface surface) {
    return surface == Surface.ANDROID_APP_INSTALL;
  }

  public static boolean isExternalComposerSurface(Surface surface) {
    return surface == Surface.ANDROID_EXTERNAL_COMPOSER ||
        surface == Surface.ANDROID_PLATFORM_COMPOSER;
  }

  public static boolean isComposerSurface(Surface surface) {
    return surface == Surface.ANDROID_COMPOSER ||
        surface == Surface.ANDROID_AFTER_PARTY_COMPOSER ||
        surface == Surface.ANDROID_FEED_COMPOSER ||
        surface == Surface.ANDROID_GROUP_COMPOSER ||
        surface == Surface.ANDROID_PAGE_COMPOSER ||
        surface == Surface.ANDROID_TIMELINE_COMPOSER ||
        surface == Surface.ANDROID_VIDEO_COMPOSER;
  }

  /**
   * External composer surfaces count here as well as install, story and suggestion surfaces.
   */
  public static boolean isStoryOrInstallSurface(Surface surface) {
    return isExternalComposerSurface(surface) ||
        surface == Surface.ANDROID_APP_INSTALL ||
        surface == Surface.ANDROID_STORY ||
        surface == Surface.ANDROID_GRAVITY_SUGGESTION;
  }

  /**
   * Same test as isAppInstallSurface; both return true only for ANDROID_APP_INSTALL.
   */
  public static boolean isInstallOnlySurface(Surface surface) {
    return surface == Surface.ANDROID_APP_INSTALL;
  }
}
