/*
 * Each get call asks HashtagModule's static method again, and no value is kept between calls.
 */
package com.facebook.hashtag.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The value comes from HashtagModule alone and needs no injector.
 */
public final class Boolean_IsHashtagEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return HashtagModule.provideIsHashtagEnabled();
  }

  public static Provider<Boolean> getProvider(InjectorLike injector) {
    // The injector is ignored, and every call returns a new provider.
    return new Boolean_IsHashtagEnabledMethodAutoProvider();
  }
}
