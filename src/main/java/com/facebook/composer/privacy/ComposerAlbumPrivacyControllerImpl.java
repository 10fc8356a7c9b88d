/*
 * Inherits every method of the base controller, including its loading-state init; it adds only an
 * injectable constructor that takes the assisted handler.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

import javax.inject.Inject;

/**
 * The privacy controller for an album's photos (the album's audience).
 */
public class ComposerAlbumPrivacyControllerImpl extends ComposerPrivacyControllerImpl {
  @Inject
  public ComposerAlbumPrivacyControllerImpl(
      @Assisted ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    super(handler);
  }
}
