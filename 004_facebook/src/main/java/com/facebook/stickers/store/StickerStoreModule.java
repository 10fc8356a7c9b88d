package com.facebook.stickers.store;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the sticker store. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class StickerStoreModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
