/*
 * A process-wide builder created lazily on the first getInstance call, with double-checked locking
 * on a volatile field so concurrent callers share one instance. It adds no members to
 * UriIntentBuilder.
 */
package com.facebook.places.create;

import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in: the place creation screen this builder would open is not part of this program, so it
 * registers no mapping and the place creation links fall through to the other builders.
 */
@Singleton
public class NewPlaceCreationUriIntentBuilder extends UriIntentBuilder {
  private static volatile NewPlaceCreationUriIntentBuilder instance;

  @Inject
  public NewPlaceCreationUriIntentBuilder() {
  }

  /**
   * The injector is not used and may be null; every caller gets the same instance.
   */
  public static NewPlaceCreationUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NewPlaceCreationUriIntentBuilder.class) {
        if (instance == null) {
          instance = new NewPlaceCreationUriIntentBuilder();
        }
      }
    }
    return instance;
  }
}
