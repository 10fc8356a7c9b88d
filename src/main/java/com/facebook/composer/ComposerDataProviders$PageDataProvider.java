package com.facebook.composer;

/**
 * Marks a source of the composer's page data, given to the tip controllers that show page tips.
 */
public interface ComposerDataProviders$PageDataProvider {
}
