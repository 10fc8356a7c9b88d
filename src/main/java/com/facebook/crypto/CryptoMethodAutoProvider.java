/*
 * Creates the Crypto lazily on the first request, using the application context from the
 * application injector. Every later call through get or getInstance returns that same object.
 */
package com.facebook.crypto;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Supplies the app's one Crypto.
 */
public class CryptoMethodAutoProvider extends AbstractProvider<Crypto> {
  private static volatile Crypto instance;

  public static Crypto getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (CryptoMethodAutoProvider.class) {
        if (instance == null) {
          instance = new Crypto(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext());
        }
      }
    }
    return instance;
  }

  @Override
  public final Crypto get() {
    return getInstance(this);
  }
}
