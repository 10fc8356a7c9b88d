/*
 * Provides the system ConnectivityManager from the injected Context, through get() or through two
 * static entry points that do the same thing.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.net.ConnectivityManager;

public final class ConnectivityManagerMethodAutoProvider extends AbstractProvider<ConnectivityManager> {
  @Override
  public final ConnectivityManager get() {
    // The inherited injector lookup for the Context, then the cast in AndroidModule.
    return AndroidModule.provideConnectivityManager(getInstance(Context.class));
  }

  public static ConnectivityManager getInstance(InjectorLike injector) {
    return AndroidModule.provideConnectivityManager(injector.getInstance(Context.class));
  }

  /**
   * Alias of getInstance, so callers using either name get the same lookup.
   */
  public static ConnectivityManager getConnectivityManager(InjectorLike injector) {
    return getInstance(injector);
  }
}
