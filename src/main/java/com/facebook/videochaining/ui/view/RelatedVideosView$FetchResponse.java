/*
 * Result of one related videos fetch; success is decided only by whether any video came back.
 */
package com.facebook.videochaining.ui.view;

import com.facebook.video.analytics.VideoAnalytics$VideoChainingFailureCause;
import com.facebook.videochaining.ui.model.RelatedVideo;
import com.google.common.collect.ImmutableList;

/**
 * What a related videos fetch brought: the videos, and whether chaining can go on with them
 * (and if not, why).
 */
public class RelatedVideosView$FetchResponse {
  public final boolean succeeded;
  public final VideoAnalytics$VideoChainingFailureCause failureCause;
  public final ImmutableList<RelatedVideo> videos;

  public RelatedVideosView$FetchResponse(ImmutableList<RelatedVideo> videos) {
    this.videos = videos;
    // Nothing to chain to is a failure of chaining, logged with its own cause.
    this.succeeded = !videos.isEmpty();
    // An empty list gives false with NO_RELATED_VIDEOS; one or more videos give true with
    // NOT_APPLICABLE.
    this.failureCause = succeeded
        ? VideoAnalytics$VideoChainingFailureCause.NOT_APPLICABLE
        : VideoAnalytics$VideoChainingFailureCause.NO_RELATED_VIDEOS;
  }
}
