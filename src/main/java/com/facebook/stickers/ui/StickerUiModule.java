package com.facebook.stickers.ui;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for sticker views. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class StickerUiModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
