/*
 * A Lazy that keeps the injector and resolves TreehouseFeedUnitReportedAdapterFactory only when
 * get() is called.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import javax.inject.Provider;

/**
 * Lazy view of TreehouseFeedUnitReportedAdapterFactory: each get() asks TreehouseFeedUnitReportedAdapterFactory.getInstance.
 */
public class Lazy_TreehouseFeedUnitReportedAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitReportedAdapterFactory__INJECTED_BY_TemplateInjector implements Lazy<TreehouseFeedUnitReportedAdapterFactory> {
  private final InjectorLike injector;

  Lazy_TreehouseFeedUnitReportedAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitReportedAdapterFactory__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final TreehouseFeedUnitReportedAdapterFactory get() {
    // Nothing is cached here; every call goes to getInstance, so any reuse of one instance is up
    // to that method.
    return TreehouseFeedUnitReportedAdapterFactory.getInstance(injector);
  }
}
