/*
 * A single-method interface; the returned object carries both the chosen privacy and the options
 * to choose from.
 */
package com.facebook.composer;

import com.facebook.composer.privacy.ComposerPrivacyData;

/**
 * Hands out the composer's current privacy choice and the options it may pick from.
 */
public interface ComposerDataProviders$PrivacyDataProvider {
  ComposerPrivacyData getPrivacyData();
}
