/*
 * Answers subtitle time queries from whichever player was set last, through a volatile field, so a
 * player set on one thread is seen by readers on others.
 */
package com.facebook.video.engine;

import com.facebook.video.subtitles.controller.SubtitleMediaTimeProvider;

/**
 * Gives subtitles the playback position of the player the manager made; 0 until the player is set.
 */
class VideoPlayerManager$MediaTimeProvider implements SubtitleMediaTimeProvider {
  private final VideoPlayerManager manager;
  private volatile VideoPlayer player;

  VideoPlayerManager$MediaTimeProvider(VideoPlayerManager manager) {
    this.manager = manager;
  }

  final void setPlayer(VideoPlayer player) {
    this.player = player;
  }

  @Override
  public final int getMediaTimeMs() {
    // Reads the field once into a local, so a concurrent setPlayer between the null check and
    // getPosition cannot cause a NullPointerException.
    VideoPlayer current = player;
    return current == null ? 0 : current.getPosition();
  }
}
