/*
 * Callback that RelatedVideosView calls on every click listener in turn when an item is tapped,
 * passing where it was tapped.
 */
package com.facebook.videochaining.ui.view;

import com.facebook.video.analytics.VideoAnalytics$VideoChainingSource;
import com.facebook.videochaining.ui.model.RelatedVideo;

/**
 * Hears the viewer pick a related video, and where it was picked from.
 */
public interface RelatedVideosView$OnRelatedVideoClickListener {
  void onRelatedVideoClick(RelatedVideo video, VideoAnalytics$VideoChainingSource source);
}
