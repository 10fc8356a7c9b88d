package com.facebook.analytics;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the analytics service side. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class AnalyticsServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
