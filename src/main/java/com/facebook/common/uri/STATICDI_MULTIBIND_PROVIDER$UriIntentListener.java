/*
 * Each create returns a new holder. The holder's synchronized get builds a MultiBinderSet on the
 * first call and returns that same object afterwards, so readers of one holder share one set.
 */
package com.facebook.common.uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * Builds the set of UriIntentListeners for FbUriIntentHandler when it is first read. No listener
 * is bound into it yet, so the set is empty.
 */
public class STATICDI_MULTIBIND_PROVIDER$UriIntentListener implements Lazy<Set<UriIntentListener>> {
  private Set<UriIntentListener> set;

  private STATICDI_MULTIBIND_PROVIDER$UriIntentListener() {
  }

  public static Lazy<Set<UriIntentListener>> create(InjectorLike injector) {
    return new STATICDI_MULTIBIND_PROVIDER$UriIntentListener();
  }

  @Override
  public final synchronized Set<UriIntentListener> get() {
    if (set == null) {
      set = new MultiBinderSet<UriIntentListener>(0);
    }
    return set;
  }
}
