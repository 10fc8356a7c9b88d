/*
 * Holds one related video with everything the carousel needs to show, play and log it. It only
 * stores what it is given and returns it through getters; nothing is checked or derived.
 */
package com.facebook.videochaining.ui.model;

import android.net.Uri;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * A video offered to chain after the one playing: what is needed to play it (uri, id, size,
 * length), show it (title, thumbnail) and log it (tracking codes, story id).
 */
public class RelatedVideo {
  private final String videoId;
  private final String storyId;
  private final Uri videoUri;
  private final String thumbnailUrl;
  private final String title;
  /**
   * The duration, width and height are plain ints, taken as given with no range check.
   */
  private final int durationMs;
  private final int videoWidth;
  private final int videoHeight;
  /**
   * The getter returns this same node rather than a copy, so a change made through it is seen by
   * every holder of this video.
   */
  private final ArrayNode trackingCodes;

  public RelatedVideo(String videoId, String storyId, Uri videoUri, String thumbnailUrl,
      String title, int durationMs, int videoWidth, int videoHeight, ArrayNode trackingCodes) {
    this.videoId = videoId;
    this.storyId = storyId;
    this.videoUri = videoUri;
    this.thumbnailUrl = thumbnailUrl;
    this.title = title;
    this.durationMs = durationMs;
    this.videoWidth = videoWidth;
    this.videoHeight = videoHeight;
    this.trackingCodes = trackingCodes;
  }

  public final String getVideoId() {
    return videoId;
  }

  public final String getStoryId() {
    return storyId;
  }

  public final Uri getVideoUri() {
    return videoUri;
  }

  public final String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public final String getTitle() {
    return title;
  }

  public final int getDurationMs() {
    return durationMs;
  }

  public final int getVideoWidth() {
    return videoWidth;
  }

  public final int getVideoHeight() {
    return videoHeight;
  }

  public final ArrayNode getTrackingCodes() {
    return trackingCodes;
  }
}
