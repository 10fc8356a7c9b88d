/*
 * Library module that binds defaults and supplies the any-thread checker, a new
 * DbThreadCheckerAllowAnyThread on each call.
 */
package com.facebook.database.threadchecker;

import com.facebook.inject.AbstractLibraryModule;

public class DbThreadCheckerModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    bindDefaults();
  }

  @AllowAnyThread
  static DbThreadChecker provideAllowAnyThreadChecker() {
    return new DbThreadCheckerAllowAnyThread();
  }
}
