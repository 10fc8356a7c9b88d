/*
 * Supplies the item-list controller set for injection; get() forwards to getSet(), which returns
 * an empty immutable set.
 */
package com.facebook.feed.ui.itemlistfeedunits;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * The multibound set of item-list feed unit controllers. No module of the app contributes one, so
 * the set is empty and the manager registers no controller.
 */
public class STATICDI_MULTIBIND_PROVIDER$ItemListFeedUnitController
    implements Provider<Set<ItemListFeedUnitController>> {
  @Override
  public final Set<ItemListFeedUnitController> get() {
    return getSet();
  }

  public static Set<ItemListFeedUnitController> getSet() {
    return ImmutableSet.of();
  }
}
