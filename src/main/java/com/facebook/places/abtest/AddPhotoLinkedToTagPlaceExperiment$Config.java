/*
 * Holds the experiment's parsed flag; it is built once and never changed.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether adding a photo is linked to tagging a place.
 */
@Immutable
public class AddPhotoLinkedToTagPlaceExperiment$Config {
  /**
   * True when adding a photo should lead on to tagging a place.
   */
  public final boolean shouldEnable;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  AddPhotoLinkedToTagPlaceExperiment$Config(AddPhotoLinkedToTagPlaceExperiment experiment, boolean shouldEnable, byte unused) {
    this.shouldEnable = shouldEnable;
  }
}
