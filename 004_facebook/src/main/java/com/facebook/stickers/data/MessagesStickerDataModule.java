package com.facebook.stickers.data;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for sticker data. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class MessagesStickerDataModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
