/*
 * Holds the experiment's entry point string, fixed at construction.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Where place cards are offered during a check-in; "disabled" when nowhere.
 */
@Immutable
public class CardsDuringCheckinExperiment$Config {
  public final String entryPoint;

  /**
   * Unlike the other configs, takes only its value.
   */
  CardsDuringCheckinExperiment$Config(String entryPoint) {
    this.entryPoint = entryPoint;
  }
}
