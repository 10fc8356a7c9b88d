/*
 * Supplies the declarations that every new RecyclableViewPoolManager registers: getSet builds a
 * set from two declarations obtained through the injector, and get delegates to getSet.
 */
package com.facebook.ui.recyclableviewpool;

import com.facebook.feed.renderer.recycle.LegacyFeedRecyclableViewsDeclaration;
import com.facebook.feed.rows.sections.MultipleRowsDeclaration;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of declarations whose views RecyclableViewPoolManager pools: the legacy feed
 * views and the multi-row story views.
 */
public class STATICDI_MULTIBIND_PROVIDER$RecyclableViewsDeclaration
    implements Provider<Set<RecyclableViewsDeclaration>> {
  private final InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$RecyclableViewsDeclaration(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<RecyclableViewsDeclaration> get() {
    return getSet(injector);
  }

  public static Set<RecyclableViewsDeclaration> getSet(InjectorLike injector) {
    MultiBinderSet<RecyclableViewsDeclaration> set = new MultiBinderSet<RecyclableViewsDeclaration>(2);
    set.add(LegacyFeedRecyclableViewsDeclaration.getInstance(injector));
    set.add(MultipleRowsDeclaration.getInstance(injector));
    // Each call returns a fresh set, so a declaration added here is registered with every manager
    // built afterwards.
    return set;
  }
}
