package com.facebook.stickers.ui;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for sticker views. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class StickerUiModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
