/*
 * Library injection module whose configure only obtains the binder, plus a test helper that passes
 * its injector to DebugFeedConfig.getInstance.
 */
package com.facebook.debug.feed;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;

public class DebugFeedModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    getBinder();
  }

  public static DebugFeedConfig getInstanceForTest_DebugFeedConfig(FbInjector injector) {
    return DebugFeedConfig.getInstance(injector);
  }
}
