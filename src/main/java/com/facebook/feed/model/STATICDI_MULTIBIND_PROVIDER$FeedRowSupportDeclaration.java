/*
 * Provider that builds the set of three row declarations from the injector, afresh on every call
 * to get or getSet.
 */
package com.facebook.feed.model;

import com.facebook.feed.rows.sections.MultipleRowsDeclaration;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsFeedDeclaration;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of row declarations that ListItemRowController registers: the base feed rows,
 * the multi-row story parts and the group feed rows.
 */
public class STATICDI_MULTIBIND_PROVIDER$FeedRowSupportDeclaration
    implements Provider<Set<FeedRowSupportDeclaration>> {
  private final InjectorLike injector;

  /**
   * Private, since the static getSet can be used without any instance.
   */
  private STATICDI_MULTIBIND_PROVIDER$FeedRowSupportDeclaration(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<FeedRowSupportDeclaration> get() {
    // No caching: every get builds a new set and calls each getInstance again with the stored
    // injector.
    return getSet(injector);
  }

  public static Set<FeedRowSupportDeclaration> getSet(InjectorLike injector) {
    // Capacity matches the three adds below; adding another declaration means changing this number
    // too.
    MultiBinderSet<FeedRowSupportDeclaration> set = new MultiBinderSet<FeedRowSupportDeclaration>(3);
    set.add(FeedBaseRowTypes.getInstance(injector));
    set.add(MultipleRowsDeclaration.getInstance(injector));
    set.add(TreehouseRowsFeedDeclaration.getInstance(injector));
    return set;
  }
}
