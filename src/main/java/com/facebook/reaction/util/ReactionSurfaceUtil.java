/*
 * Sorts a reaction trigger surface into groups by comparing it with fixed enum constants, keeping
 * no state. The broader checks are built on the narrower ones: the any-composer check joins the
 * in-app and external composer sets, and the story-or-install check reuses the external set. So
 * adding a surface to a narrow set also changes the answers of the broader checks.
 */
package com.facebook.reaction.util;

import com.facebook.graphql.calls.ReactionTriggerInputTriggerData$Surface;

/**
 * Convenience methods for dealing with Reaction Surfaces
 */
public class ReactionSurfaceUtil {
  /**
   * True for both in-app and external composer surfaces.
   */
  public static boolean isAnyComposerSurface(ReactionTriggerInputTriggerData$Surface surface) {
    return isComposerSurface(surface) || isExternalComposerSurface(surface);
  }

  public static boolean isAppInstallSurface(ReactionTriggerInputTriggerData$Surface surface) {
    // Comparison uses identity on enum constants, so a null surface matches nothing and every
    // method here returns false for null.
    return surface == ReactionTriggerInputTriggerData$Surface.ANDROID_APP_INSTALL;
  }

  public static boolean isExternalComposerSurface(ReactionTriggerInputTriggerData$Surface surface) {
    return surface == ReactionTriggerInputTriggerData$Surface.ANDROID_EXTERNAL_COMPOSER ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_PLATFORM_COMPOSER;
  }

  public static boolean isComposerSurface(ReactionTriggerInputTriggerData$Surface surface) {
    // The in-app set has seven surfaces; the external and platform composers belong only to the
    // external set.
    return surface == ReactionTriggerInputTriggerData$Surface.ANDROID_COMPOSER ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_AFTER_PARTY_COMPOSER ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_FEED_COMPOSER ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_GROUP_COMPOSER ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_PAGE_COMPOSER ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_TIMELINE_COMPOSER ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_VIDEO_COMPOSER;
  }

  /**
   * External composer surfaces count here as well as install, story and suggestion surfaces.
   */
  public static boolean isStoryOrInstallSurface(ReactionTriggerInputTriggerData$Surface surface) {
    // For example, ANDROID_PLATFORM_COMPOSER returns true here through the external composer
    // check, though it is not listed below.
    return isExternalComposerSurface(surface) ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_APP_INSTALL ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_STORY ||
        surface == ReactionTriggerInputTriggerData$Surface.ANDROID_GRAVITY_SUGGESTION;
  }

  /**
   * Same test as isAppInstallSurface; both return true only for ANDROID_APP_INSTALL.
   */
  public static boolean isInstallOnlySurface(ReactionTriggerInputTriggerData$Surface surface) {
    return surface == ReactionTriggerInputTriggerData$Surface.ANDROID_APP_INSTALL;
  }
}
