/*
 * Supplies the hscroll controller set for injection; get() and getSet() both return an empty
 * immutable set.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * The multibound set of hscroll feed unit controllers. No module of the app contributes one, so
 * the set is empty and the manager registers no controller (HScrollFeedUnitView then hides a unit
 * it has no controller for and reports it).
 */
public class STATICDI_MULTIBIND_PROVIDER$HScrollFeedUnitController
    implements Provider<Set<HScrollFeedUnitController>> {
  @Override
  public final Set<HScrollFeedUnitController> get() {
    return getSet();
  }

  public static Set<HScrollFeedUnitController> getSet() {
    // The set is immutable, so adding a controller through the returned set throws.
    return ImmutableSet.of();
  }
}
