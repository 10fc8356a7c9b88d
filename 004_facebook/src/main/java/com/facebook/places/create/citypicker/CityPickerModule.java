package com.facebook.places.create.citypicker;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the city picker. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class CityPickerModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
