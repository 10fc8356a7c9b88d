package com.facebook.abtest.qe;

import com.facebook.inject.AbstractLibraryModule;

public class QuickExperimentClientModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
