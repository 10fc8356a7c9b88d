/*
 * Provides the registry by passing itself to getInstance, so it always returns the shared
 * singleton.
 */
package com.facebook.fbservice.service;

import com.facebook.inject.AbstractProvider;

public class BlueServiceRegistryAutoProvider extends AbstractProvider<BlueServiceRegistry> {
  @Override
  public BlueServiceRegistry get() {
    return BlueServiceRegistry.getInstance(this);
  }
}
