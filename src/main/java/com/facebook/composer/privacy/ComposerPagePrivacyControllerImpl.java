/*
 * Overrides init so a page post starts with a fixed PAGE audience instead of the base class's
 * loading state.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The privacy controller for a page's timeline (the page sets the audience).
 */
public class ComposerPagePrivacyControllerImpl extends ComposerPrivacyControllerImpl {
  @Inject
  public ComposerPagePrivacyControllerImpl(
      @Assisted ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    super(handler);
  }

  /** The page sets the audience: the composer shows it, fixed. */
  @Override
  public final void init(@Nullable ComposerPrivacyData current) {
    // The data passed in plays no part. isLoading keeps the builder default of false, so the fixed
    // audience shows at once with no selectable options.
    setPrivacyData(new ComposerPrivacyData$Builder()
        .setFixedPrivacyData(new ComposerFixedPrivacyData(ComposerFixedPrivacyData$FixedPrivacyType.PAGE))
        .setShouldShowPrivacy(true)
        .build());
  }
}
