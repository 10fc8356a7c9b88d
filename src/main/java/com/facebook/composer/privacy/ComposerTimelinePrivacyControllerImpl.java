/*
 * Inherits every method of the base controller unchanged; it adds only an injectable constructor
 * that takes the assisted handler.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

import javax.inject.Inject;

/**
 * The privacy controller for a friend's timeline.
 */
public class ComposerTimelinePrivacyControllerImpl extends ComposerPrivacyControllerImpl {
  @Inject
  public ComposerTimelinePrivacyControllerImpl(
      @Assisted ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    super(handler);
  }
}
