/*
 * Gives the ui util package a module the injector can install; configure is empty.
 */
package com.facebook.common.ui.util;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The UI helpers of this package are static; the module binds nothing and only stands in the
 * start's module list.
 */
public class UiUtilModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
