/*
 * Keeps the educator's state in public final fields, filled once from a builder. To change it,
 * call toBuilder, which copies every field into a new builder, then build. The original is left
 * untouched.
 */
package com.facebook.composer.audienceeducator;

import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;

import javax.annotation.Nullable;

/**
 * What the composer's audience educator has shown in one session: the kind of educator, the
 * audience the user picked from it, its audience text and subtitle, and whether it was dismissed.
 * Immutable; toBuilder gives a copy to change.
 */
public class ComposerAudienceEducatorData {
  @Nullable public final AudienceEducatorManager$AudienceEducatorType educatorType;
  @Nullable public final String selectedPrivacyName;
  @Nullable public final String audience;
  @Nullable public final String subtitle;
  public final boolean isDismissed;

  /**
   * Package-private, so code outside the package can only get instances through the builder's
   * build.
   */
  ComposerAudienceEducatorData(ComposerAudienceEducatorData$Builder builder) {
    this.educatorType = builder.educatorType;
    this.selectedPrivacyName = builder.selectedPrivacyName;
    this.audience = builder.audience;
    this.subtitle = builder.subtitle;
    this.isDismissed = builder.isDismissed;
  }

  public final ComposerAudienceEducatorData$Builder toBuilder() {
    return new ComposerAudienceEducatorData$Builder(this);
  }
}
