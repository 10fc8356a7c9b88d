package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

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
}
