/*
 * Supplies DefaultBlueServiceOperationFactory by passing this provider to the factory's static
 * getInstance on every get call.
 */
package com.facebook.fbservice.ops;

import com.facebook.inject.AbstractProvider;

public class DefaultBlueServiceOperationFactoryAutoProvider
    extends AbstractProvider<DefaultBlueServiceOperationFactory> {
  @Override
  public DefaultBlueServiceOperationFactory get() {
    return DefaultBlueServiceOperationFactory.getInstance(this);
  }
}
