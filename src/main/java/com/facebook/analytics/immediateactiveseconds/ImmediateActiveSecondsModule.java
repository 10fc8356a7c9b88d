/*
 * Adds no bindings of its own; configure only completes the module's configuration.
 */
package com.facebook.analytics.immediateactiveseconds;

import com.facebook.inject.AbstractLibraryModule;

public class ImmediateActiveSecondsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
