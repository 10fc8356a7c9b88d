/*
 * Maps the string an experiment gives for the nested-story play count position to a constant; each
 * constant keeps its string in value, and fromValue finds it by an exact match over the three
 * constants.
 */
package com.facebook.video.abtest;

/**
 * Where the play count shows in the video stories shared inside other stories; the experiment names it by value.
 */
public enum VideoPlayCountExperiment$NestedVideoStoryCountPosition {
  DISABLED("disabled"),
  LEFT("left"),
  RIGHT("right");

  public final String value;

  VideoPlayCountExperiment$NestedVideoStoryCountPosition(String value) {
    this.value = value;
  }

  /** The position named by value; an unknown value is DISABLED. */
  public static VideoPlayCountExperiment$NestedVideoStoryCountPosition fromValue(String value) {
    for (VideoPlayCountExperiment$NestedVideoStoryCountPosition position : values()) {
      // The match is case-sensitive, and a null value matches nothing, so "Left" or null ends the
      // loop and falls through to DISABLED.
      if (position.value.equals(value)) {
        return position;
      }
    }
    return DISABLED;
  }
}
