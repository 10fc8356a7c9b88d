/*
 * Library module whose configure adds no bindings of its own and only calls completeConfiguration.
 */
package com.facebook.config.background.impl;

import com.facebook.inject.AbstractLibraryModule;

public class ConfigBackgroundModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
