/*
 * The player type is final and set at construction, while the origin starts at UNKNOWN and can be
 * changed later through its setter.
 */
package com.facebook.video.analytics;

/**
 * The kind of player a video plays in and the surface it was opened from.
 */
public class VideoPlayerInfo {
  private final VideoAnalytics$PlayerType playerType;
  private VideoAnalytics$PlayerOrigin playerOrigin = VideoAnalytics$PlayerOrigin.UNKNOWN;

  public VideoPlayerInfo(VideoAnalytics$PlayerType playerType) {
    this.playerType = playerType;
  }

  public final VideoAnalytics$PlayerType getPlayerType() {
    return playerType;
  }

  public final VideoAnalytics$PlayerOrigin getPlayerOrigin() {
    return playerOrigin;
  }

  public final void setPlayerOrigin(VideoAnalytics$PlayerOrigin playerOrigin) {
    this.playerOrigin = playerOrigin;
  }
}
