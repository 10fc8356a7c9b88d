/*
 * Supplies the LocalBroadcastManager for the injected Context. get() goes through the static
 * getInstance, passing the provider itself as the injector.
 */
package com.facebook.common.android;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * The process's LocalBroadcastManager, for broadcasts that stay inside the app.
 */
public final class LocalBroadcastManagerMethodAutoProvider
    extends AbstractProvider<LocalBroadcastManager> {
  @Override
  public final LocalBroadcastManager get() {
    return getInstance(this);
  }

  public static LocalBroadcastManager getInstance(InjectorLike injector) {
    // The Context is resolved on every call, while LocalBroadcastManager.getInstance returns its
    // shared object.
    return AndroidModule.provideLocalBroadcastManager(
        injector.getInstance(Context.class));
  }
}
