/*
 * Library module whose configure() is empty, so installing it adds nothing to the injector.
 */
package com.facebook.katana.activity.profilelist;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for profile lists. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class Fb4aProfileListModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
