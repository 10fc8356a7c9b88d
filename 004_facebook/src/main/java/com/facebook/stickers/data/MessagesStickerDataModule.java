package com.facebook.stickers.data;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for sticker data. Its classes are built through their own getInstance methods,
 * so it binds nothing yet.
 */
public class MessagesStickerDataModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
