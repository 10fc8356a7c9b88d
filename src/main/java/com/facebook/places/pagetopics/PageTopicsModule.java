/*
 * Wires the page topics feature in two steps. configure binds the handler annotated with
 * PageTopicsQueue to PageTopicsServiceHandlerAutoProvider. Once the injector exists,
 * onInjectorReady maps the operation type FETCH_PAGE_TOPICS to that queue in BlueServiceRegistry.
 */
package com.facebook.places.pagetopics;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;

/**
 * The start's module for place categories: binds the page topics queue's handler and routes the
 * FetchPageTopics operation (FetchPageTopicsRunner, PlaceCategoriesManager) to it.
 */
public class PageTopicsModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    getBinder().bind(BlueServiceHandler.class).annotatedWith(PageTopicsQueue.class)
        .toProvider(new PageTopicsServiceHandlerAutoProvider());
  }

  @Override
  public void onInjectorReady(FbInjector injector) {
    super.onInjectorReady(injector);
    BlueServiceRegistry.getInstance(injector)
        .register(PageTopicsServiceHandler.FETCH_PAGE_TOPICS, PageTopicsQueue.class);
  }
}
