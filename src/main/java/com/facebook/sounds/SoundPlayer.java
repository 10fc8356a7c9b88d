/*
 * Wraps one MediaPlayer per play. When playback completes, the player is released and then the
 * listener is told. If no player could be created, the listener is told immediately.
 */
package com.facebook.sounds;

import android.content.Context;
import android.media.MediaPlayer;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Plays one sound from a raw resource once, then frees its media player and tells its listener.
 */
public class SoundPlayer implements MediaPlayer.OnCompletionListener {
  private final Context context;
  private MediaPlayer mediaPlayer;
  private SoundPlayer$SoundPlayerListener listener;

  @Inject
  public SoundPlayer(Context context) {
    this.context = context;
  }

  /**
   * Each get builds a new player with the Context from the application injector.
   */
  public static Provider<SoundPlayer> getProvider(final InjectorLike injector) {
    return new Provider<SoundPlayer>() {
      @Override
      public SoundPlayer get() {
        return new SoundPlayer(
            injector.getApplicationInjector().getInstance(Context.class));
      }
    };
  }

  /** Volume runs from 0 (silent) to 1 (full). A resource that can't be played ends at once. */
  public final void play(int resourceId, float volume, SoundPlayer$SoundPlayerListener listener) {
    this.listener = listener;
    // MediaPlayer.create returns null when it can't create a player for the resource.
    mediaPlayer = MediaPlayer.create(context, resourceId);
    if (mediaPlayer == null) {
      listener.onCompletion(this);
      return;
    }
    // The same volume goes to both the left and the right channel.
    mediaPlayer.setVolume(volume, volume);
    mediaPlayer.setOnCompletionListener(this);
    mediaPlayer.start();
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    // The player is released before the listener is told, so the listener receives a player whose
    // MediaPlayer is already freed.
    release();
    listener.onCompletion(this);
  }

  public final void release() {
    // The null check and the reset make repeated release calls harmless.
    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
  }
}
