/*
 * Every setPrivacyData call is passed straight to this method, on the caller's thread.
 */
package com.facebook.composer.privacy;

/**
 * Told each time the composer's privacy data changes, with the new data.
 */
public interface ComposerPrivacyControllerImpl$PrivacyUpdatedHandler {
  void onPrivacyUpdated(ComposerPrivacyData privacyData);
}
