/*
 * Holds no state; it exists only as one shared object, created lazily on first request.
 */
package com.facebook.privacy.audience;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * The composer's audience educators (see AudienceEducatorManager$AudienceEducatorType) and what
 * the viewer did in them (AudienceEducatorManager$AudienceEducatorAction). One per app; the
 * composer's audience educator controller holds it.
 */
@Singleton
public class AudienceEducatorManager {
  private static volatile AudienceEducatorManager instance;

  /**
   * Double-checked locking on a volatile field: the first caller creates the object under the
   * class lock. The injector is never read and may be null.
   */
  public static AudienceEducatorManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AudienceEducatorManager.class) {
        if (instance == null) {
          instance = new AudienceEducatorManager();
        }
      }
    }
    return instance;
  }
}
