/*
 * Declares one gatekeeper name to the code that collects GatekeeperSetProviders; getInstance
 * returns a new instance each call, as the class has no state.
 */
package com.facebook.resources.impl;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * GatekeeperSetProvider for downloaded language strings.
 */
public class LanguageGatekeeperSetProvider implements GatekeeperSetProvider {
  /**
   * Package-private so other classes of this package can read the same name.
   */
  static final String DOWNLOAD_LANGUAGE_STRINGS = "android_download_language_strings";

  @Inject
  public LanguageGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of(DOWNLOAD_LANGUAGE_STRINGS);
  }

  public static LanguageGatekeeperSetProvider getInstance() {
    return new LanguageGatekeeperSetProvider();
  }
}
