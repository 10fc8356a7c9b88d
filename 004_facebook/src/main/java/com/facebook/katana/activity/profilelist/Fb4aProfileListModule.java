package com.facebook.katana.activity.profilelist;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for profile lists. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class Fb4aProfileListModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
