/*
 * Overrides init so a group post starts with a fixed GROUP audience instead of the base class's
 * loading state.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The privacy controller for a group (the group sets the audience).
 */
public class ComposerGroupPrivacyControllerImpl extends ComposerPrivacyControllerImpl {
  @Inject
  public ComposerGroupPrivacyControllerImpl(
      @Assisted ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    super(handler);
  }

  /** The group sets the audience: the composer shows it, fixed. */
  @Override
  public final void init(@Nullable ComposerPrivacyData current) {
    // The data passed in plays no part. isLoading keeps the builder default of false, so the fixed
    // audience shows at once with no selectable options.
    setPrivacyData(new ComposerPrivacyData$Builder()
        .setFixedPrivacyData(new ComposerFixedPrivacyData(ComposerFixedPrivacyData$FixedPrivacyType.GROUP))
        .setShouldShowPrivacy(true)
        .build());
  }
}
