/*
 * Injector module whose final configure does nothing but call the inherited completeConfiguration.
 */
package com.facebook.stickers.service;

import com.facebook.inject.AbstractLibraryModule;

public class MessagesStickerServiceModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    completeConfiguration();
  }
}
