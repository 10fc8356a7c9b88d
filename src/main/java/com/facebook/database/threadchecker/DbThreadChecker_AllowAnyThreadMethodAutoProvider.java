/*
 * Provider for the any-thread database checker. Both get and getStaticInstance call the module's
 * static factory, so each call yields a fresh checker and none is cached here.
 */
package com.facebook.database.threadchecker;

import com.facebook.inject.AbstractProvider;

public final class DbThreadChecker_AllowAnyThreadMethodAutoProvider extends AbstractProvider {

  @Override
  public final Object get() {
    return provide();
  }

  private static DbThreadChecker provide() {
    return DbThreadCheckerModule.provideAllowAnyThreadChecker();
  }

  private static DbThreadChecker provideStatically() {
    return DbThreadCheckerModule.provideAllowAnyThreadChecker();
  }

  public static DbThreadChecker getStaticInstance() {
    return provideStatically();
  }
}
