/*
 * Default metadata listener, installed by the player's constructor; onVideoPrepared feeds it the
 * prepared view's metadata and it forwards the duration to the controls.
 */
package com.facebook.video.player;

import com.facebook.video.api.VideoMetadata;

/**
 * Hands the prepared video's duration to the player's controls.
 */
class FullScreenVideoPlayer$ControlsMetadataListener implements FullScreenVideoPlayer$OnMetadataListener {
  private final FullScreenVideoPlayer videoPlayer;

  FullScreenVideoPlayer$ControlsMetadataListener(FullScreenVideoPlayer videoPlayer) {
    this.videoPlayer = videoPlayer;
  }

  @Override
  public void onMetadata(VideoMetadata metadata) {
    // Null metadata leaves the controls' duration untouched.
    if (metadata != null) {
      videoPlayer.videoControls.setDuration(metadata.durationMs);
    }
  }
}
