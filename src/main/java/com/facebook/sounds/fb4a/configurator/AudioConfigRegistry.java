/*
 * Looks up a volume for each raw resource id, and getVolume answers 1.0 for any id with no entry.
 * One shared registry serves all callers.
 */
package com.facebook.sounds.fb4a.configurator;

import android.util.SparseArray;

/**
 * The volume (0 to 1, relative to the stream's own volume) at which each sound resource plays,
 * keyed by the sound's raw resource id. A sound with no volume registered plays at full volume.
 */
public class AudioConfigRegistry {
  private static final float FULL_VOLUME = 1.0f;
  private static final AudioConfigRegistry INSTANCE = new AudioConfigRegistry();

  private final SparseArray<Float> volumes = new SparseArray<Float>();

  public static AudioConfigRegistry getInstance() {
    return INSTANCE;
  }

  public final synchronized float getVolume(int resourceId) {
    // SparseArray.get with a default returns FULL_VOLUME when the id is absent. The method is
    // synchronized because SparseArray itself is not thread-safe.
    return volumes.get(resourceId, FULL_VOLUME);
  }
}
