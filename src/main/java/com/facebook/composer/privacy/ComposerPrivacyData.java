/*
 * An immutable value that only the builder creates, copying every field. To change one value, make
 * a builder from the data, set the value and build again.
 */
package com.facebook.composer.privacy;

import javax.annotation.Nullable;

/**
 * The composer's privacy state: the audience the viewer may pick from (selectable), or the one the
 * target imposes (fixed), whether it is still loading, whether the composer shows it at all, and
 * the label logged for it.
 */
public class ComposerPrivacyData {
  /**
   * Selectable and fixed are independent fields; the shown init methods set only the fixed one, or
   * neither.
   */
  @Nullable public final ComposerSelectablePrivacyData selectablePrivacyData;
  @Nullable public final ComposerFixedPrivacyData fixedPrivacyData;
  public final boolean isLoading;
  public final boolean shouldShowPrivacy;
  @Nullable public final String privacyLabel;

  ComposerPrivacyData(ComposerPrivacyData$Builder builder) {
    this.selectablePrivacyData = builder.selectablePrivacyData;
    this.fixedPrivacyData = builder.fixedPrivacyData;
    this.isLoading = builder.isLoading;
    this.shouldShowPrivacy = builder.shouldShowPrivacy;
    this.privacyLabel = builder.privacyLabel;
  }
}
