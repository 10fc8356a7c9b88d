/*
 * A Lazy that keeps the injector and resolves TreehouseFeedUnitAdapterFactory only when get() is
 * called.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import javax.inject.Provider;

/**
 * Lazy view of TreehouseFeedUnitAdapterFactory: each get() asks TreehouseFeedUnitAdapterFactory.getInstance.
 */
public class Lazy_TreehouseFeedUnitAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitAdapterFactory__INJECTED_BY_TemplateInjector implements Lazy<TreehouseFeedUnitAdapterFactory> {
  private final InjectorLike injector;

  Lazy_TreehouseFeedUnitAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitAdapterFactory__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final TreehouseFeedUnitAdapterFactory get() {
    // Nothing is cached here; every call goes to getInstance, so any reuse of one instance is up
    // to that method.
    return TreehouseFeedUnitAdapterFactory.getInstance(injector);
  }
}
