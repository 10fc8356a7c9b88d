/*
 * Immutable carrier of a single hint string, fixed in the constructor and read through its public
 * field.
 */
package com.facebook.composer.abtest;

/**
 * The hint the composer shows in its empty text field.
 */
public class ComposerHintJapanQuickExperiment$Config {
  public final String hint;

  public ComposerHintJapanQuickExperiment$Config(String hint) {
    this.hint = hint;
  }
}
