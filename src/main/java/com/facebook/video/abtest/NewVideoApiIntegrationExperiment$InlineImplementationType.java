/*
 * Each constant carries two flags; no constant uses ExoPlayer without the new API, so
 * useExoPlayer() returning true implies usesNewApi is true.
 */
package com.facebook.video.abtest;

/**
 * The inline video implementations: the legacy player, the new video API over the platform media
 * player, and the new video API over ExoPlayer.
 */
public enum NewVideoApiIntegrationExperiment$InlineImplementationType {
  LEGACY(false, false),
  NEW_API(true, false),
  NEW_API_EXOPLAYER(true, true);

  public final boolean usesNewApi;
  private final boolean usesExoPlayer;

  NewVideoApiIntegrationExperiment$InlineImplementationType(boolean usesNewApi, boolean usesExoPlayer) {
    this.usesNewApi = usesNewApi;
    this.usesExoPlayer = usesExoPlayer;
  }

  /**
   * Reads the private flag; usesNewApi, by contrast, is a public field.
   */
  public final boolean useExoPlayer() {
    return usesExoPlayer;
  }
}
