/*
 * An injection module that binds nothing of its own; configure only calls completeConfiguration.
 */
package com.facebook.uberbar.module;

import com.facebook.inject.AbstractLibraryModule;

public class UberbarModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
