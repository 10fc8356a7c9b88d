/*
 * Supplies the injected set of cache error listeners. The set is always empty and the injector is
 * never consulted, so no listener is called through it.
 */
package com.facebook.ui.media.cache;

import com.facebook.inject.InjectorLike;

import java.util.Collections;
import java.util.Set;

/**
 * The set of CacheExceptionEventListeners bound in the app: no part of this app registers one.
 */
public final class CacheExceptionEventListenerMultibindProvider {
  private CacheExceptionEventListenerMultibindProvider() {
  }

  public static Set<CacheExceptionEventListener> getSet(InjectorLike injector) {
    return Collections.emptySet();
  }
}
