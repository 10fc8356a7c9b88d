/*
 * One no-argument callback. It carries no data about what changed.
 */
package com.facebook.composer;

/**
 * Told when the composer's Ridge (the music or TV heard nearby) changed the composition's data.
 */
public interface RidgeComposerController$Listener {
  void onDatasetChanged();
}
