/*
 * Library module that binds nothing of its own; configure only completes the configuration.
 */
package com.facebook.analytics.timespent;

import com.facebook.inject.AbstractLibraryModule;

public class TimeSpentModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
