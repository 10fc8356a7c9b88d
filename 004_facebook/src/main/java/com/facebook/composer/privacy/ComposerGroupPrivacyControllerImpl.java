package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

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
}
