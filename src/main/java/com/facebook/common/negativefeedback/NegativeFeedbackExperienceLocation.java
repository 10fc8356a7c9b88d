package com.facebook.common.negativefeedback;

import java.util.Locale;

/**
 * Where a negative feedback action (hide, report, don't like) was started; sent with it by its
 * lower-cased name.
 */
public enum NegativeFeedbackExperienceLocation {
  NEWSFEED,
  PERMALINK,
  GROUP,
  EVENT,
  PHOTO_VIEWER,
  FULLSCREEN_VIDEO_PLAYER;

  public final String stringValueOf() {
    return name().toLowerCase(Locale.US);
  }
}
