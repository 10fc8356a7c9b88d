/*
 * Immutable holder of the quick camera experiment's single optional flag; callers check isSet or
 * fall back with getOrDefault.
 */
package com.facebook.composer.abtest;

/**
 * Whether the composer offers the quick camera; unset when the experiment's group leaves it out.
 */
public class ComposerQuickCamExperiment$Config {
  /**
   * Unset when the group omits "enabled".
   */
  public final ComposerQEParam<Boolean> enabled;

  public ComposerQuickCamExperiment$Config(ComposerQEParam<Boolean> enabled) {
    this.enabled = enabled;
  }
}
