/*
 * A library module that binds nothing itself; configure only calls completeConfiguration.
 */
package com.facebook.common.errorreporting.memory;

import com.facebook.inject.AbstractLibraryModule;

public class MemoryDumpingModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
