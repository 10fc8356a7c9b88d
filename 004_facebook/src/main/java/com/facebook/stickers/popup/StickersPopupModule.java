package com.facebook.stickers.popup;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the sticker popup. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class StickersPopupModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
