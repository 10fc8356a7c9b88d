/*
 * Supplies PlatformOperationHandler through the provider's get method, which builds the handler
 * from the multibound operation set.
 */
package com.facebook.platform.common.server;

import com.facebook.inject.AbstractProvider;

public final class PlatformOperationHandlerAutoProvider extends AbstractProvider<PlatformOperationHandler> {
  @Override
  public final PlatformOperationHandler get() {
    // Nothing is cached here, so each call constructs a new handler.
    return createHandler();
  }

  private PlatformOperationHandler createHandler() {
    // The handler receives every multibound operation as its set.
    return new PlatformOperationHandler(STATICDI_MULTIBIND_PROVIDER$PlatformOperation.getSet(this));
  }
}
