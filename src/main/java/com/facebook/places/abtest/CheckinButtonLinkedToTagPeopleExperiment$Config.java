/*
 * Holds the flag parsed from the experiment's "should_enable" parameter; fixed once built.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether the check-in button leads on to tagging people.
 */
@Immutable
public class CheckinButtonLinkedToTagPeopleExperiment$Config {
  /**
   * False when the parameter is missing, as parseConfig reads it.
   */
  public final boolean shouldEnable;

  // The experiment and the byte only tell this constructor apart; neither is kept.
  CheckinButtonLinkedToTagPeopleExperiment$Config(CheckinButtonLinkedToTagPeopleExperiment experiment, boolean shouldEnable, byte unused) {
    this.shouldEnable = shouldEnable;
  }
}
