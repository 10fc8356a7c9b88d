/*
 * On success the callback gets the video's metadata; on failure it gets the Throwable.
 */
package com.facebook.video.api;

/**
 * Told how preparing a video ended.
 */
public interface VideoCore$Implementation$PrepareCallback {
  void onPrepared(VideoMetadata metadata);

  void onPrepareFailed(Throwable error);
}
