/*
 * A single callback through which the audience typeahead hands back the privacy data the user
 * chose.
 */
package com.facebook.composer.ui;

import com.facebook.composer.privacy.ComposerSelectablePrivacyData;

/**
 * Receives the audience the user picked in the audience typeahead.
 */
public interface AudienceTypeaheadFragment$AudienceTypeaheadPrivacyUpdater {
  void updatePrivacy(ComposerSelectablePrivacyData selectablePrivacyData);
}
