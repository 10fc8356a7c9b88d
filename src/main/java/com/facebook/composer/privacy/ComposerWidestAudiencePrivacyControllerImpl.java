/*
 * Inherits every method of the base controller, including its loading-state init; it adds only an
 * injectable constructor that takes the assisted handler.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

import javax.inject.Inject;

/**
 * The privacy controller for a post that goes to the widest audience the viewer may pick.
 */
public class ComposerWidestAudiencePrivacyControllerImpl extends ComposerPrivacyControllerImpl {
  @Inject
  public ComposerWidestAudiencePrivacyControllerImpl(
      @Assisted ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    super(handler);
  }
}
