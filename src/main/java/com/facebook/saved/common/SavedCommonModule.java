/*
 * Injection module whose configure is empty, so installing it adds no bindings.
 */
package com.facebook.saved.common;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for saved items. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class SavedCommonModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
