package com.facebook.interstitial;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for interstitials. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class InterstitialModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
