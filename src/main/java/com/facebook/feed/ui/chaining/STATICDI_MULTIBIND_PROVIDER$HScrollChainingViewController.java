/*
 * Provider of the set of HScrollChainingViewController instances. Both get and getSet return the
 * same empty ImmutableSet, which callers cannot add to.
 */
package com.facebook.feed.ui.chaining;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * The multibound set of chaining view controllers. No module of the app contributes one, so the
 * set is empty and the manager registers no controller.
 */
public class STATICDI_MULTIBIND_PROVIDER$HScrollChainingViewController
    implements Provider<Set<HScrollChainingViewController>> {
  @Override
  public final Set<HScrollChainingViewController> get() {
    return getSet();
  }

  public static Set<HScrollChainingViewController> getSet() {
    return ImmutableSet.of();
  }
}
