/*
 * Two one-way flags: each setter only sets its flag to true and nothing clears them. So
 * isAnimationComplete reports whether markAnimationStarted was ever called.
 */
package com.facebook.feed.rows.sections.offline;

/**
 * What a story that was posted while offline has been through, kept for the story across binds:
 * whether its rows' entrance animation is scheduled, and whether it has run. Once it has started,
 * the story is not animated again.
 */
public class OfflineStoryPersistentState {
  private boolean animationScheduled;
  private boolean animationStarted;

  public final boolean isAnimationScheduled() {
    return animationScheduled;
  }

  public final void setAnimationScheduled() {
    animationScheduled = true;
  }

  public final void markAnimationStarted() {
    animationStarted = true;
  }

  public final boolean isAnimationComplete() {
    return animationStarted;
  }
}
