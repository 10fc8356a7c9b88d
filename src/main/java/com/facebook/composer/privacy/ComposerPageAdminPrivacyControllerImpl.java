/*
 * Inherits every method of the base controller unchanged; it adds only an injectable constructor
 * that takes the assisted handler.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.Assisted;

import javax.inject.Inject;

/**
 * The privacy controller for a page's admin posting as the page.
 */
public class ComposerPageAdminPrivacyControllerImpl extends ComposerPrivacyControllerImpl {
  @Inject
  public ComposerPageAdminPrivacyControllerImpl(
      @Assisted ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    super(handler);
  }
}
