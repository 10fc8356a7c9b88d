/*
 * Provides the start-up initializer and passes itself as the injector it will later use to make
 * the pending story store.
 */
package com.facebook.composer.publish;

import com.facebook.inject.AbstractProvider;

public class PendingStoryStore_PendingStoryStoreInitializerAutoProvider
    extends AbstractProvider<PendingStoryStore$PendingStoryStoreInitializer> {
  @Override
  public PendingStoryStore$PendingStoryStoreInitializer get() {
    return new PendingStoryStore$PendingStoryStoreInitializer(this);
  }
}
