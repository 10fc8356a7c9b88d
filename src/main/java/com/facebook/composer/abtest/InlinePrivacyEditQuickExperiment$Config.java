/*
 * Immutable holder of one boolean: whether the inline privacy bar appears.
 */
package com.facebook.composer.abtest;

/**
 * Whether the composer shows the bar that edits the post's privacy in place.
 */
public class InlinePrivacyEditQuickExperiment$Config {
  public final boolean showPrivacyBar;

  public InlinePrivacyEditQuickExperiment$Config(boolean showPrivacyBar) {
    this.showPrivacyBar = showPrivacyBar;
  }
}
