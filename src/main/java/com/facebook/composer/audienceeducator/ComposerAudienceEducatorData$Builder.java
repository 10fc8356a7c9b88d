/*
 * Collects the fields of a ComposerAudienceEducatorData through chained setters, starting either
 * empty or from a copy of existing data. build hands the builder to the data's package-private
 * constructor, which copies each field. The fields are package-private so that constructor can
 * read them directly.
 */
package com.facebook.composer.audienceeducator;

import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;

import javax.annotation.Nullable;

/**
 * Builds a ComposerAudienceEducatorData, empty or starting from an existing one; setters chain.
 */
public class ComposerAudienceEducatorData$Builder {
  @Nullable AudienceEducatorManager$AudienceEducatorType educatorType;
  @Nullable String selectedPrivacyName;
  @Nullable String audience;
  @Nullable String subtitle;
  boolean isDismissed;

  public ComposerAudienceEducatorData$Builder() {
  }

  /**
   * Copies every field, so toBuilder followed by build gives equal data. A new field must be added
   * here and in the data's constructor, or it is lost on every copy.
   */
  public ComposerAudienceEducatorData$Builder(ComposerAudienceEducatorData data) {
    this.educatorType = data.educatorType;
    this.selectedPrivacyName = data.selectedPrivacyName;
    this.audience = data.audience;
    this.subtitle = data.subtitle;
    this.isDismissed = data.isDismissed;
  }

  public final ComposerAudienceEducatorData$Builder setEducatorType(
      @Nullable AudienceEducatorManager$AudienceEducatorType educatorType) {
    this.educatorType = educatorType;
    return this;
  }

  /** The name of the privacy option the user picked in the educator. */
  public final ComposerAudienceEducatorData$Builder setSelectedPrivacyName(
      @Nullable String selectedPrivacyName) {
    this.selectedPrivacyName = selectedPrivacyName;
    return this;
  }

  public final ComposerAudienceEducatorData$Builder setAudience(@Nullable String audience) {
    this.audience = audience;
    return this;
  }

  public final ComposerAudienceEducatorData$Builder setSubtitle(@Nullable String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /** The user closed the educator without picking an audience. */
  public final ComposerAudienceEducatorData$Builder markDismissed() {
    // This only ever sets true, and nothing on the builder clears the flag, so a copy of dismissed
    // data stays dismissed.
    this.isDismissed = true;
    return this;
  }

  public final ComposerAudienceEducatorData build() {
    return new ComposerAudienceEducatorData(this);
  }
}
