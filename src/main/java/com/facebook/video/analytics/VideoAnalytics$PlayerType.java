/*
 * Player types, each carrying its lower-case value string; VideoPlayerInfo fixes one of them at
 * construction.
 */
package com.facebook.video.analytics;

/**
 * The kind of player a video plays in.
 */
public enum VideoAnalytics$PlayerType {
  INLINE_PLAYER("inline_player"),
  FULL_SCREEN_PLAYER("full_screen_player"),
  YOUTUBE_FULL_SCREEN_PLAYER("youtube_full_screen_player");

  public final String value;

  VideoAnalytics$PlayerType(String value) {
    this.value = value;
  }
}
