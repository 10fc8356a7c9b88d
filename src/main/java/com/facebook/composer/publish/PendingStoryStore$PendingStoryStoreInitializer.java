/*
 * Creates the PendingStoryStore singleton as a start-up step: init only calls getInstance with the
 * held injector and discards the result, so the store exists before later lookups.
 */
package com.facebook.composer.publish;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Makes the pending story store while the app starts, on a background thread, so that the first
 * view that asks for a pending story finds it ready.
 */
public class PendingStoryStore$PendingStoryStoreInitializer implements INeedInit {
  private final InjectorLike injector;

  @Inject
  public PendingStoryStore$PendingStoryStoreInitializer(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public void init() {
    PendingStoryStore.getInstance(injector);
  }
}
