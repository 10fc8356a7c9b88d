/*
 * Immutable result of the long-press modal experiment: an optional group name and a flag for the
 * extra circle, both fixed at construction.
 */
package com.facebook.feed.feature;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

@Immutable
public class LongPressModalExperiment$Config {
  @Nullable private final String group;
  private final boolean showExtraCircle;

  LongPressModalExperiment$Config(@Nullable String group, boolean showExtraCircle) {
    this.group = group;
    this.showExtraCircle = showExtraCircle;
  }

  /**
   * May be null, because the constructor accepts a null group; callers must handle that case.
   */
  @Nullable
  public final String getGroup() {
    return group;
  }

  public final boolean shouldShowExtraCircle() {
    return showExtraCircle;
  }
}
