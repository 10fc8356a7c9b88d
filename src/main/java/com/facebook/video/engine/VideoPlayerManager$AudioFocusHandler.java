/*
 * Listens for audio focus changes and reacts only to AUDIOFOCUS_LOSS, by calling the manager's
 * abandonAudioFocus; transient losses and regained focus are ignored.
 */
package com.facebook.video.engine;

import android.media.AudioManager;

/**
 * Hears when another app takes the audio focus for good; the manager then gives up its own
 * request, so the next play asks for the focus again.
 */
class VideoPlayerManager$AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
  private final VideoPlayerManager manager;

  VideoPlayerManager$AudioFocusHandler(VideoPlayerManager outer, VideoPlayerManager manager) {
    this.manager = manager;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
      manager.abandonAudioFocus();
    }
  }
}
