package com.facebook.common.pagesprotocol;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the pages protocol. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class PagesProtocolModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
