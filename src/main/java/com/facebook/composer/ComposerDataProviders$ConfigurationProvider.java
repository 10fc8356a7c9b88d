/*
 * A single-method interface that composer parts use to read the configuration without depending on
 * the composer class.
 */
package com.facebook.composer;

import com.facebook.ipc.composer.intent.ComposerConfiguration;

/**
 * Hands out the configuration the composer was opened with.
 */
public interface ComposerDataProviders$ConfigurationProvider {
  ComposerConfiguration getConfiguration();
}
