/*
 * Provides the shared Locales instance, passing itself as the injector.
 */
package com.facebook.common.locale;

import com.facebook.inject.AbstractProvider;

public final class LocalesAutoProvider extends AbstractProvider<Locales> {
  @Override
  public final Locales get() {
    return Locales.getInstance(this);
  }
}
