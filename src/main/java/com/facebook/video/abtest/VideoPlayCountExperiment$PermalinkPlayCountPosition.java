/*
 * Maps the experiment's string for the permalink play count position to a constant; fromValue
 * compares each constant's value with the input.
 */
package com.facebook.video.abtest;

/**
 * Where the play count shows in the story permalinks; the experiment names it by value.
 */
public enum VideoPlayCountExperiment$PermalinkPlayCountPosition {
  DISABLED("disabled"),
  LEFT("left"),
  RIGHT("right");

  public final String value;

  VideoPlayCountExperiment$PermalinkPlayCountPosition(String value) {
    this.value = value;
  }

  /** The position named by value; an unknown value is DISABLED. */
  public static VideoPlayCountExperiment$PermalinkPlayCountPosition fromValue(String value) {
    for (VideoPlayCountExperiment$PermalinkPlayCountPosition position : values()) {
      // The match is exact and case-sensitive; null or "Right" fails every comparison and falls
      // through to DISABLED.
      if (position.value.equals(value)) {
        return position;
      }
    }
    return DISABLED;
  }
}
