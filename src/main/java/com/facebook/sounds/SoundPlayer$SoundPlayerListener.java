/*
 * The callback a SoundPlayer invokes, passing itself, once a play has ended or has failed at once.
 */
package com.facebook.sounds;

/**
 * Told when a sound player has finished, so it can be let go.
 */
public interface SoundPlayer$SoundPlayerListener {
  void onCompletion(SoundPlayer player);
}
