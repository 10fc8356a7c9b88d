/*
 * Maps the experiment's update style strings to enum values, with a caller-chosen fallback for
 * unknown strings.
 */
package com.facebook.feed.viewstate;

import javax.annotation.Nullable;

/**
 * When an unseen story's fringe is updated; the experiment names it by its string name.
 */
public enum UnseenFringingExperiment$UpdateStyle {
  ON_VIEWPORT_EXIT("on_viewport_exit");

  public final String name;

  UnseenFringingExperiment$UpdateStyle(String name) {
    this.name = name;
  }

  /** The style with the given name, or the fallback for a name that none has. */
  public static UnseenFringingExperiment$UpdateStyle fromName(
      @Nullable String name, UnseenFringingExperiment$UpdateStyle fallback) {
    for (UnseenFringingExperiment$UpdateStyle style : values()) {
      // equals is called on the style's own name, so a null argument matches nothing and returns
      // the fallback. The match is case-sensitive: "on_viewport_exit" gives ON_VIEWPORT_EXIT,
      // while "ON_VIEWPORT_EXIT" gives the fallback.
      if (style.name.equals(name)) {
        return style;
      }
    }
    return fallback;
  }
}
