/*
 * Starts one SoundPlayer for each play request at the given volume and keeps it in a set until it
 * reports completion. The resource id comes from the store provider on every call, and this util
 * is the listener that removes each finished player.
 */
package com.facebook.sounds;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

/**
 * Plays an app's sounds by name, each with its own player, keeping the players that are still
 * playing until they finish.
 */
public class FBSoundUtil implements SoundPlayer$SoundPlayerListener {
  private final Provider<SoundPlayer> soundPlayerProvider;
  private final Provider<SoundResourceStore> soundResourceStoreProvider;
  /**
   * Holding the players keeps them referenced while they play, and all access is synchronized on
   * the set itself.
   */
  private final Set<SoundPlayer> playing = new HashSet<SoundPlayer>();

  public FBSoundUtil(Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundResourceStore> soundResourceStoreProvider) {
    this.soundPlayerProvider = soundPlayerProvider;
    this.soundResourceStoreProvider = soundResourceStoreProvider;
  }

  /** Plays the named sound at the volume given, from 0 (silent) to 1 (full). */
  public final void play(String soundId, float volume) {
    SoundPlayer player = soundPlayerProvider.get();
    synchronized (playing) {
      // The player is added before play starts, because SoundPlayer.play calls onCompletion at
      // once when the resource can't be played. Adding it afterwards would leave that player in
      // the set for good.
      playing.add(player);
    }
    player.play(soundResourceStoreProvider.get().getResourceId(soundId), volume, this);
  }

  @Override
  public final void onCompletion(SoundPlayer player) {
    synchronized (playing) {
      playing.remove(player);
    }
  }
}
