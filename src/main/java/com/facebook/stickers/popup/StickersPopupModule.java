/*
 * Registers an empty injector module: its configure override adds nothing and calls nothing on the
 * parent.
 */
package com.facebook.stickers.popup;

import com.facebook.inject.AbstractLibraryModule;

/**
 * The start's module for the sticker popup. Nothing of this package is bound through the injector,
 * so the module binds nothing.
 */
public class StickersPopupModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
