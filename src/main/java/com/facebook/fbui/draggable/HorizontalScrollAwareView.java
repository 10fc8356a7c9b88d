package com.facebook.fbui.draggable;

/**
 * A view inside a draggable container that may take horizontal drags for itself.
 */
public interface HorizontalScrollAwareView {
  /** Whether the view scrolls itself in the direction, so the container should not drag. */
  boolean canScroll(Direction direction);
}
