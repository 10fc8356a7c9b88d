/*
 * Three positions, each paired with the lowercase string the experiment uses for it; fromValue
 * turns such a string back into a constant.
 */
package com.facebook.video.abtest;

/**
 * Where the play count shows in the bling bar of feed stories and the full screen player; the experiment names it by value.
 */
public enum VideoPlayCountExperiment$BlingBarPlayCountPosition {
  DISABLED("disabled"),
  LEFT("left"),
  RIGHT("right");

  public final String value;

  VideoPlayCountExperiment$BlingBarPlayCountPosition(String value) {
    this.value = value;
  }

  /** The position named by value; an unknown value is DISABLED. */
  public static VideoPlayCountExperiment$BlingBarPlayCountPosition fromValue(String value) {
    // The match is exact and case-sensitive, so Left or null finds nothing and falls through to
    // DISABLED.
    for (VideoPlayCountExperiment$BlingBarPlayCountPosition position : values()) {
      if (position.value.equals(value)) {
        return position;
      }
    }
    return DISABLED;
  }
}
