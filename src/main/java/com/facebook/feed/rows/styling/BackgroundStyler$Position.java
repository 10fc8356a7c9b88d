/*
 * Names the row positions that callers pass to BackgroundStyler's binder methods to pick a row's
 * background.
 */
package com.facebook.feed.rows.styling;

/**
 * Where a row sits in its story's card: the first row, a divider, a row in between, the last row
 * (the feedback row when comments follow), or the last row of a sub-story, whose background depends
 * on whether the view has padding of its own.
 */
public enum BackgroundStyler$Position {
  TOP,
  DIVIDER,
  MIDDLE,
  BOTTOM,
  BOTTOM_FEEDBACK,
  SUBSTORY_BOTTOM_FOR_ZERO_PADDING_VIEW,
  SUBSTORY_BOTTOM_FOR_NON_ZERO_PADDING_VIEW
}
