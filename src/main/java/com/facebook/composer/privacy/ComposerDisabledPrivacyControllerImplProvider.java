/*
 * Builds the disabled controller directly with the handler the caller gives. Each call returns a
 * new controller bound to that handler.
 */
package com.facebook.composer.privacy;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted factory: the caller supplies the handler told of privacy changes.
 */
public class ComposerDisabledPrivacyControllerImplProvider
    extends AbstractAssistedProvider<ComposerDisabledPrivacyControllerImpl> {
  public final ComposerDisabledPrivacyControllerImpl create(
      ComposerPrivacyControllerImpl$PrivacyUpdatedHandler handler) {
    return new ComposerDisabledPrivacyControllerImpl(handler);
  }
}
