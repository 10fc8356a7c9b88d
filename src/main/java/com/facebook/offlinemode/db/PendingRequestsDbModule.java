/*
 * Library module whose configure does nothing but call completeConfiguration.
 */
package com.facebook.offlinemode.db;

import com.facebook.inject.AbstractLibraryModule;

public class PendingRequestsDbModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
