/*
 * configure is empty, so installing this module adds no bindings to the injector.
 */
package com.facebook.apptab.state;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the app's tab state. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class TabStateModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
