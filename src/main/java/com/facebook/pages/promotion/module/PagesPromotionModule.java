/*
 * Wires the promotion service into dependency injection. configure supplies the handler for the
 * PagesPromotionQueue annotation, and onInjectorReady maps four operation types to that queue, so
 * requests for them are dispatched to that handler.
 */
package com.facebook.pages.promotion.module;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.pages.promotion.service.PagesPromotionQueue;
import com.facebook.pages.promotion.service.PagesPromotionServiceHandler;
import com.facebook.pages.promotion.service.PagesPromotionServiceHandlerAutoProvider;

/**
 * Listed among the main process's modules: binds the story promotion queue's handler and routes
 * the story insights fetches and the campaign operations to it. The other promotion classes are reached through their own
 * getInstance accessors.
 */
public class PagesPromotionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // The handler comes from PagesPromotionServiceHandlerAutoProvider rather than from a fixed
    // instance.
    getBinder().bind(BlueServiceHandler.class).annotatedWith(PagesPromotionQueue.class)
        .toProvider(new PagesPromotionServiceHandlerAutoProvider());
  }

  @Override
  public void onInjectorReady(FbInjector injector) {
    super.onInjectorReady(injector);
    // Runs after super.onInjectorReady, once the injector can hand out the registry. Any operation
    // type left out here is not routed to this queue.
    BlueServiceRegistry registry = BlueServiceRegistry.getInstance(injector);
    registry.register(PagesPromotionServiceHandler.FETCH_STORY_INSIGHTS_AND_PROMOTION, PagesPromotionQueue.class);
    registry.register(PagesPromotionServiceHandler.FETCH_STORY_PROMOTION_BASIC_INFO, PagesPromotionQueue.class);
    registry.register(PagesPromotionServiceHandler.CREATE_AND_FETCH_STORY_PROMOTION_CAMPAIGN, PagesPromotionQueue.class);
    registry.register(PagesPromotionServiceHandler.MODIFY_STORY_PROMOTION_CAMPAIGN, PagesPromotionQueue.class);
  }
}
