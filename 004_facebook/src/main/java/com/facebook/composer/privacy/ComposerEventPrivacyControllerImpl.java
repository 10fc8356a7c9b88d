package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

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
}
