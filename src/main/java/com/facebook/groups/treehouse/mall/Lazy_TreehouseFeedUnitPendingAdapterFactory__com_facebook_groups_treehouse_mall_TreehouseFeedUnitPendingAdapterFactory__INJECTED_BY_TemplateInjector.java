/*
 * A Lazy that keeps the injector and resolves TreehouseFeedUnitPendingAdapterFactory only when
 * get() is called.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import javax.inject.Provider;

/**
 * Lazy view of TreehouseFeedUnitPendingAdapterFactory: each get() asks TreehouseFeedUnitPendingAdapterFactory.getInstance.
 */
public class Lazy_TreehouseFeedUnitPendingAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitPendingAdapterFactory__INJECTED_BY_TemplateInjector implements Lazy<TreehouseFeedUnitPendingAdapterFactory> {
  private final InjectorLike injector;

  Lazy_TreehouseFeedUnitPendingAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitPendingAdapterFactory__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final TreehouseFeedUnitPendingAdapterFactory get() {
    // Nothing is cached here; every call goes to getInstance, so any reuse of one instance is up
    // to that method.
    return TreehouseFeedUnitPendingAdapterFactory.getInstance(injector);
  }
}
