/*
 * configure() registers no bindings, so installing this library module adds nothing to the
 * injector.
 */
package com.facebook.photos.simplepicker.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the simple media picker. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class SimplePickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
