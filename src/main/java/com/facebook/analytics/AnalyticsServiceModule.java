/*
 * Injector module for the analytics service side; its configure body is empty, so installing it
 * adds no bindings.
 */
package com.facebook.analytics;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the analytics service side. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class AnalyticsServiceModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
