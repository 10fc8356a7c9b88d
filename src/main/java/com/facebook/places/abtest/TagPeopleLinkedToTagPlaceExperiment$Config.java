/*
 * Immutable holder of the shouldEnable flag; TagPeopleLinkedToTagPlaceExperiment.parseConfig
 * builds a new one on each getConfig call from the "should_enable" parameter.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether tagging people leads on to tagging a place.
 */
@Immutable
public class TagPeopleLinkedToTagPlaceExperiment$Config {
  public final boolean shouldEnable;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  TagPeopleLinkedToTagPlaceExperiment$Config(TagPeopleLinkedToTagPlaceExperiment experiment, boolean shouldEnable, byte unused) {
    this.shouldEnable = shouldEnable;
  }
}
