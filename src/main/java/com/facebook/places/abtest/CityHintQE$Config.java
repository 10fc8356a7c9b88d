/*
 * Holds the city-hint flag, set once at construction.
 */
package com.facebook.places.abtest;

import javax.annotation.concurrent.Immutable;

/**
 * Whether a city hint is shown.
 */
@Immutable
public class CityHintQE$Config {
  public final boolean enabled;

  CityHintQE$Config(boolean enabled) {
    this.enabled = enabled;
  }
}
