/*
 * Provider returning the SharedPrefsDatabaseSupplier singleton, passing itself as injector.
 */
package com.facebook.prefs.shared;

import com.facebook.inject.AbstractProvider;

public final class SharedPrefsDatabaseSupplierAutoProvider extends AbstractProvider<SharedPrefsDatabaseSupplier> {
  @Override
  public final SharedPrefsDatabaseSupplier get() {
    return SharedPrefsDatabaseSupplier.getInstance(this);
  }
}
