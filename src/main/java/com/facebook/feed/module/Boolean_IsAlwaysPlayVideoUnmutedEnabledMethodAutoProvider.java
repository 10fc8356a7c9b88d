/*
 * Auto provider for a Boolean binding whose value comes straight from a static NewsFeedModule
 * method.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The value that NewsFeedModule.provideIsAlwaysPlayVideoUnmutedEnabled gives; it needs no injector.
 */
public final class Boolean_IsAlwaysPlayVideoUnmutedEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  public static Boolean getValue() {
    return NewsFeedModule.provideIsAlwaysPlayVideoUnmutedEnabled();
  }

  public static Provider<Boolean> getProvider(InjectorLike injector) {
    // The injector is not used, and each call returns a new provider.
    return new Boolean_IsAlwaysPlayVideoUnmutedEnabledMethodAutoProvider();
  }

  @Override
  public final Boolean get() {
    // Not cached: each get calls the static NewsFeedModule method again.
    return getValue();
  }
}
