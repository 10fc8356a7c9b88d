package com.facebook.share;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for sharing. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class ShareLibModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
