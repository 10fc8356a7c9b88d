/*
 * Adds no bindings of its own; configure only calls completeConfiguration.
 */
package com.facebook.database.module;

import com.facebook.inject.AbstractLibraryModule;

public class DatabaseModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
