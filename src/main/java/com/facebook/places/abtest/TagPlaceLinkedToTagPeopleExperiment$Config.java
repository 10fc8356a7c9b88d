/*
 * Immutable holder of the shouldEnable flag; TagPlaceLinkedToTagPeopleExperiment.parseConfig
 * builds a new one on each getConfig call from the "should_enable" parameter.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether tagging a place leads on to tagging people.
 */
@Immutable
public class TagPlaceLinkedToTagPeopleExperiment$Config {
  public final boolean shouldEnable;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  TagPlaceLinkedToTagPeopleExperiment$Config(TagPlaceLinkedToTagPeopleExperiment experiment, boolean shouldEnable, byte unused) {
    this.shouldEnable = shouldEnable;
  }
}
