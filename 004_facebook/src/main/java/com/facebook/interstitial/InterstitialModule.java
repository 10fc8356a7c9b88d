package com.facebook.interstitial;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for interstitials. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class InterstitialModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
