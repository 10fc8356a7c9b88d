/*
 * Injector module for the quick experiment service that binds nothing of its own; configure only
 * calls completeConfiguration.
 */
package com.facebook.abtest.qe.service.module;

import com.facebook.inject.AbstractLibraryModule;

public class QuickExperimentServiceModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
