package com.facebook.debug.activitytracer;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Adds no bindings of its own; configure only calls completeConfiguration.
 */
public class ActivityTracerModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
