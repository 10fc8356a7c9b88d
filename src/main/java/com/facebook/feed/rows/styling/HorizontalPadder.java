/*
 * A single-method interface, so padders can be wrapped and stacked as PaddingStyle$Builder does.
 */
package com.facebook.feed.rows.styling;

/**
 * Gives a row's left and right padding in dp for the nesting level of its story.
 */
public interface HorizontalPadder {
  float getValue(int nestingLevel);
}
