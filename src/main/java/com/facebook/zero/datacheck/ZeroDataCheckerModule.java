/*
 * A library module with no bindings of its own: configure only calls completeConfiguration.
 */
package com.facebook.zero.datacheck;

import com.facebook.inject.AbstractLibraryModule;

public class ZeroDataCheckerModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
