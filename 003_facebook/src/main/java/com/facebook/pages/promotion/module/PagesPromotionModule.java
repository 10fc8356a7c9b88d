package com.facebook.pages.promotion.module;

import com.facebook.inject.AbstractLibraryModule;

/**
 * Listed among the main process's modules; the promotion classes are reached through their own
 * getInstance accessors, so this module adds no bindings.
 */
public class PagesPromotionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}
