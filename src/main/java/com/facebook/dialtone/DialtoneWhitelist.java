/*
 * A static lookup of a view's analytics name in a fixed set of three names, built once when the
 * class loads.
 */
package com.facebook.dialtone;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.google.common.collect.ImmutableSet;

/**
 * Views, by analytics name, whose images load in full even in dialtone mode: small thumbnails of
 * people and the user's own local photos.
 */
public final class DialtoneWhitelist {
  private static final ImmutableSet<String> WHITELISTED_ANALYTICS_NAMES =
      ImmutableSet.of(
          AnalyticsTag.THREAD_TILE_VIEW.getName(),
          AnalyticsTag.LOGIN_ACTIVITY.getName(),
          AnalyticsTag.CROP_IMAGE_ACTIVITY_NAME.getName());

  private DialtoneWhitelist() {
  }

  public static boolean isWhitelisted(String analyticsName) {
    // The match is exact and case-sensitive, and any name outside the three gives false.
    return WHITELISTED_ANALYTICS_NAMES.contains(analyticsName);
  }
}
