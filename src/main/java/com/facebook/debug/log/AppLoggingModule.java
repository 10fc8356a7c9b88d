/*
 * Binds the prefix string given to the constructor, so anything that injects a String marked
 * @AppLoggingPrefix receives exactly that value.
 */
package com.facebook.debug.log;

import com.facebook.inject.AbstractPrivateModule;

/**
 * Binds the app's logging prefix, given by the app (e.g. "groups").
 */
public class AppLoggingModule extends AbstractPrivateModule {
  private final String loggingPrefix;

  public AppLoggingModule(String loggingPrefix) {
    this.loggingPrefix = loggingPrefix;
  }

  @Override
  protected final void configure() {
    bind(String.class).annotatedWith(AppLoggingPrefix.class).toInstance(loggingPrefix);
  }
}
