/*
 * Provides a LayoutInflater from the injected Context's system services. getLayoutInflater is a
 * second name for the static lookup.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.view.LayoutInflater;

public final class LayoutInflaterMethodAutoProvider extends AbstractProvider<LayoutInflater> {
  @Override
  public final LayoutInflater get() {
    // The inherited Class-based lookup fetches the Context first.
    return AndroidModule.provideLayoutInflater(getInstance(Context.class));
  }

  public static LayoutInflater getInstance(InjectorLike injector) {
    return AndroidModule.provideLayoutInflater(injector.getInstance(Context.class));
  }

  public static LayoutInflater getLayoutInflater(InjectorLike injector) {
    return getInstance(injector);
  }
}
