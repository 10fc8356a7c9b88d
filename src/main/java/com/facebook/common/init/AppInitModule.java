/*
 * Injection module of the init package; configure only calls completeConfiguration.
 */
package com.facebook.common.init;

import com.facebook.inject.AbstractLibraryModule;

public class AppInitModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
