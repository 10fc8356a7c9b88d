/*
 * Adds two values for the pinned header: its reported height for sticky positions and the colour
 * set as its background.
 */
package com.facebook.widget.compositeadapter.stickyheader;

import com.facebook.widget.compositeadapter.CompositeAdapter$Renderer;

/**
 * A renderer that also gives the height and background of the pinned section headers.
 */
public interface StickyHeaderCompositeAdapter$StickyHeaderRenderer extends CompositeAdapter$Renderer {
  int getStickyHeaderHeight();

  int getBackgroundColor();
}
