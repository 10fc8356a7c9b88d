/*
 * Mutable staging for ComposerPrivacyData. Its fields are package-private so the data's
 * constructor reads them directly. build() can be called repeatedly, each call giving a new
 * immutable snapshot. The copy constructor lets a caller change one value of existing data and
 * keep the rest.
 */
package com.facebook.composer.privacy;

import javax.annotation.Nullable;

/**
 * Builds privacy data; a builder made from data starts with all its values. Setting the
 * selectable audience ends loading.
 */
public class ComposerPrivacyData$Builder {
  @Nullable ComposerSelectablePrivacyData selectablePrivacyData;
  @Nullable ComposerFixedPrivacyData fixedPrivacyData;
  /**
   * Defaults to false, so data built without setIsLoading counts as loaded.
   */
  boolean isLoading;
  boolean shouldShowPrivacy;
  @Nullable String privacyLabel;

  public ComposerPrivacyData$Builder() {
  }

  public ComposerPrivacyData$Builder(ComposerPrivacyData data) {
    this.selectablePrivacyData = data.selectablePrivacyData;
    this.fixedPrivacyData = data.fixedPrivacyData;
    this.isLoading = data.isLoading;
    this.shouldShowPrivacy = data.shouldShowPrivacy;
    this.privacyLabel = data.privacyLabel;
  }

  public final ComposerPrivacyData$Builder setSelectablePrivacyData(
      @Nullable ComposerSelectablePrivacyData selectablePrivacyData) {
    this.selectablePrivacyData = selectablePrivacyData;
    // Only a non-null audience ends loading; null clears the audience but leaves isLoading as it
    // was. Order matters: setIsLoading(true) then setSelectablePrivacyData(d) gives false, while
    // the reverse order gives true.
    if (selectablePrivacyData != null) {
      this.isLoading = false;
    }
    return this;
  }

  public final ComposerPrivacyData$Builder setFixedPrivacyData(
      @Nullable ComposerFixedPrivacyData fixedPrivacyData) {
    this.fixedPrivacyData = fixedPrivacyData;
    return this;
  }

  public final ComposerPrivacyData$Builder setIsLoading(boolean isLoading) {
    this.isLoading = isLoading;
    return this;
  }

  public final ComposerPrivacyData$Builder setShouldShowPrivacy(boolean shouldShowPrivacy) {
    this.shouldShowPrivacy = shouldShowPrivacy;
    return this;
  }

  public final ComposerPrivacyData$Builder setPrivacyLabel(@Nullable String privacyLabel) {
    this.privacyLabel = privacyLabel;
    return this;
  }

  public final ComposerPrivacyData build() {
    return new ComposerPrivacyData(this);
  }
}
