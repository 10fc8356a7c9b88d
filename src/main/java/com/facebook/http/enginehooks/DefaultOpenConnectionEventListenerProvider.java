/*
 * Supplies a listener provider that adds no behaviour; get returns this same object on every call,
 * so all users share one instance.
 */
package com.facebook.http.enginehooks;

import com.facebook.inject.AbstractProvider;

/**
 * The default binding of OpenConnectionEventListenerProvider: no hooks of its own, so it provides
 * itself.
 */
public class DefaultOpenConnectionEventListenerProvider
    extends AbstractProvider<OpenConnectionEventListenerProvider>
    implements OpenConnectionEventListenerProvider {
  @Override
  public OpenConnectionEventListenerProvider get() {
    return this;
  }
}
