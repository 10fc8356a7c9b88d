/*
 * Holds one fixed-audience kind in a final field; the group, event and page controllers create it
 * in init.
 */
package com.facebook.composer.privacy;

/**
 * An audience that the post's target imposes and the viewer cannot change.
 */
public class ComposerFixedPrivacyData {
  public final ComposerFixedPrivacyData$FixedPrivacyType fixedPrivacyType;

  public ComposerFixedPrivacyData(ComposerFixedPrivacyData$FixedPrivacyType fixedPrivacyType) {
    this.fixedPrivacyType = fixedPrivacyType;
  }
}
