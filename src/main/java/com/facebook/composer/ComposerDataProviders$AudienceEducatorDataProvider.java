package com.facebook.composer;

/**
 * Marks a source of the audience educator's data, given to the privacy tip controllers.
 */
public interface ComposerDataProviders$AudienceEducatorDataProvider {
}
