/*
 * Gives the pages protocol package a module the injector can install; configure is left empty.
 */
package com.facebook.common.pagesprotocol;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the pages protocol. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class PagesProtocolModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
