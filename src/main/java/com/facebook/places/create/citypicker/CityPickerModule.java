/*
 * Injector module for the city picker package whose configure step registers no bindings at all.
 */
package com.facebook.places.create.citypicker;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the city picker. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class CityPickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
