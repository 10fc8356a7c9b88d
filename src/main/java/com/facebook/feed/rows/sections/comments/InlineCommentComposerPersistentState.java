/*
 * Plain mutable flags with no synchronization. The animator turns animating on and off around a
 * run, while animated only ever goes from false to true.
 */
package com.facebook.feed.rows.sections.comments;

/**
 * What the inline comment composer of a story remembers across rebinds: whether its slide-in
 * animation is running, and whether it has already run (it runs once per story).
 */
public class InlineCommentComposerPersistentState {
  private boolean animating;
  private boolean animated;

  public final boolean isAnimating() {
    return animating;
  }

  /** Set by the composer's animator while the slide-in runs. */
  public final void setAnimating(boolean animating) {
    this.animating = animating;
  }

  public final boolean hasAnimated() {
    return animated;
  }

  /**
   * One-way: nothing here resets the flag to false.
   */
  public final void setAnimated() {
    this.animated = true;
  }
}
