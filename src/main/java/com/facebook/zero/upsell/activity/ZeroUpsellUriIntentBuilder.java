/*
 * Keeps one process-wide ZeroUpsellUriIntentBuilder that adds nothing to its UriIntentBuilder
 * base. getInstance creates it lazily with double-checked locking and ignores the injector it is
 * given.
 */
package com.facebook.zero.upsell.activity;

import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in: the carrier data-plan upsell screen this builder would open is not part of this
 * program, so it registers no mapping and the upsell links fall through to the other builders.
 */
@Singleton
public class ZeroUpsellUriIntentBuilder extends UriIntentBuilder {
  /**
   * volatile, so a thread that reads it as non-null outside the lock also sees the fully built
   * object.
   */
  private static volatile ZeroUpsellUriIntentBuilder instance;

  @Inject
  public ZeroUpsellUriIntentBuilder() {
  }

  public static ZeroUpsellUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ZeroUpsellUriIntentBuilder.class) {
        if (instance == null) {
          instance = new ZeroUpsellUriIntentBuilder();
        }
      }
    }
    return instance;
  }
}
