/*
 * Holds one unseen fringing experiment's settings as final fields, set once in the package-private
 * constructor.
 */
package com.facebook.feed.viewstate;

import javax.annotation.concurrent.Immutable;

/**
 * Whether unseen stories are fringed, how long the fringe takes to fade (ms) and when it is updated.
 */
@Immutable
public class UnseenFringingExperiment$Config {
  public final boolean enabled;
  /**
   * Used as a duration in milliseconds. The constructor stores it as given, with no range check.
   */
  public final int fadeAnimationDuration;
  public final UnseenFringingExperiment$UpdateStyle updateStyle;

  UnseenFringingExperiment$Config(boolean enabled, int fadeAnimationDuration, UnseenFringingExperiment$UpdateStyle updateStyle) {
    this.enabled = enabled;
    this.fadeAnimationDuration = fadeAnimationDuration;
    this.updateStyle = updateStyle;
  }
}
