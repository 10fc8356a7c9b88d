/*
 * Adapts an android.media.MediaPlayer to the session interface by asking it afresh on every call.
 * A playing player maps to PLAY and anything else to STOP, so this session never reports INSEEK.
 * An IllegalStateException from the player falls back to STOP or position 0 instead of reaching
 * the caller.
 */
package com.facebook.video.api.playersession;

import android.media.MediaPlayer;

/**
 * Session of a player built over android.media.MediaPlayer, read straight from the MediaPlayer.
 */
public class MediaPlayerSession extends VideoPlayerSession {
  private final MediaPlayer mediaPlayer;

  public MediaPlayerSession(MediaPlayer mediaPlayer) {
    this.mediaPlayer = mediaPlayer;
  }

  @Override
  public final VideoPlayerSession$SessionState getState() {
    try {
      return mediaPlayer.isPlaying() ? VideoPlayerSession$SessionState.PLAY : VideoPlayerSession$SessionState.STOP;
    } catch (IllegalStateException e) {
      // A released or not yet prepared player is not playing.
      return VideoPlayerSession$SessionState.STOP;
    }
  }

  @Override
  public final int getCurrentPositionMs() {
    try {
      return mediaPlayer.getCurrentPosition();
    } catch (IllegalStateException e) {
      // Same fallback as getState: a player whose position cannot be read counts as being at 0.
      return 0;
    }
  }

  @Override
  public final boolean isVideoView() {
    // Always false for this MediaPlayer-backed session.
    return false;
  }
}
