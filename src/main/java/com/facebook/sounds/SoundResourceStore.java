package com.facebook.sounds;

/**
 * Names the raw resource that plays each of an app's sounds.
 */
public interface SoundResourceStore {
  /** The raw resource id of the sound. */
  int getResourceId(String soundId);
}
