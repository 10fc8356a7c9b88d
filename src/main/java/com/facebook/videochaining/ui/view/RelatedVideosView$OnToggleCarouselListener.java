/*
 * Two callbacks, one for each direction the carousel is toggled.
 */
package com.facebook.videochaining.ui.view;

/**
 * Hears the viewer collapse the carousel to its clue or expand it again.
 */
public interface RelatedVideosView$OnToggleCarouselListener {
  void onCarouselCollapsed();

  void onCarouselExpanded();
}
