/*
 * Registers an empty injector module: its configure override adds nothing and calls nothing on the
 * parent.
 */
package com.facebook.stickers.store;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the sticker store. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class StickerStoreModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
