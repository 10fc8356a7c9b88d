/*
 * Creates one ComposerWidestAudiencePrivacyControllerImpl for each call, around a handler the
 * caller passes in. Every call returns a new instance, so two callers never share a controller.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted factory: the caller supplies the handler told of privacy changes.
 */
public class ComposerWidestAudiencePrivacyControllerImplProvider
    extends AbstractAssistedProvider<ComposerWidestAudiencePrivacyControllerImpl> {
  /**
   * Hands the handler straight to the constructor and adds nothing of its own.
   */
  public final ComposerWidestAudiencePrivacyControllerImpl create(
      ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    return new ComposerWidestAudiencePrivacyControllerImpl(handler);
  }
}
