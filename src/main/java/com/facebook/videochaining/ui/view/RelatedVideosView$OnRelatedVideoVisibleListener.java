/*
 * Callback that RelatedVideosView calls at most once per video id for each list of videos it is
 * given.
 */
package com.facebook.videochaining.ui.view;

import com.facebook.videochaining.ui.model.RelatedVideo;

/**
 * Hears a related video come into view in the carousel.
 */
public interface RelatedVideosView$OnRelatedVideoVisibleListener {
  void onRelatedVideoVisible(RelatedVideo video);
}
