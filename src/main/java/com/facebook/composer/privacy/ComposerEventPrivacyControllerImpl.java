/*
 * Overrides init so an event post starts with a fixed EVENT audience instead of the base class's
 * loading state.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The privacy controller for an event (the event sets the audience).
 */
public class ComposerEventPrivacyControllerImpl extends ComposerPrivacyControllerImpl {
  @Inject
  public ComposerEventPrivacyControllerImpl(
      @Assisted ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    super(handler);
  }

  /** The event sets the audience: the composer shows it, fixed. */
  @Override
  public final void init(@Nullable ComposerPrivacyData current) {
    // The data passed in plays no part. The new data has no selectable audience and keeps the
    // builder's default isLoading of false, so the fixed audience shows at once.
    setPrivacyData(new ComposerPrivacyData$Builder()
        .setFixedPrivacyData(new ComposerFixedPrivacyData(ComposerFixedPrivacyData$FixedPrivacyType.EVENT))
        .setShouldShowPrivacy(true)
        .build());
  }
}
