/*
 * One-way flag: it starts false and markExpanded sets it to true, and nothing here sets it back.
 */
package com.facebook.groups.treehouse.feed.rows;

/**
 * Whether a story's text has been expanded by "continue reading"; kept per story in the binder
 * context so the expansion survives rebinding.
 */
public class ContinueReadingState {
  private boolean expanded;

  public final boolean isExpanded() {
    return expanded;
  }

  public final void markExpanded() {
    expanded = true;
  }
}
