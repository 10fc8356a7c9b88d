/*
 * A static holder that cannot be instantiated; getSet ignores the injector and returns a new
 * MultiBinderSet, built with 0, on every call, so callers never share one set.
 */
package com.facebook.http.common;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * Supplies the set of http request filters. No module of this app contributes one, so the set is
 * empty.
 */
public class STATICDI_MULTIBIND_PROVIDER$HttpRequestFilter {
  private STATICDI_MULTIBIND_PROVIDER$HttpRequestFilter() {
  }

  public static Set<HttpRequestFilter> getSet(InjectorLike injector) {
    return new MultiBinderSet<HttpRequestFilter>(0);
  }
}
