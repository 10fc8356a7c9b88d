/*
 * Hands out the promotion service handler on request, resolving it through getInstance with this
 * provider itself as the injector.
 */
package com.facebook.pages.promotion.service;

import com.facebook.inject.AbstractProvider;

/**
 * Supplies the story promotion queue's handler.
 */
public class PagesPromotionServiceHandlerAutoProvider extends AbstractProvider<PagesPromotionServiceHandler> {
  @Override
  public final PagesPromotionServiceHandler get() {
    return PagesPromotionServiceHandler.getInstance(this);
  }
}
