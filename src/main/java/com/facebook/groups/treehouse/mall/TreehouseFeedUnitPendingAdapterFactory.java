/*
 * Turns feed units into row adapters through a delegate built from the generic groups provider and
 * the pending part definition. That delegate is the only state, and createAdapter only forwards to
 * it. getInstance creates a new factory from the injector on every call, while getLazy returns a
 * Lazy bound to the injector without building anything yet.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.rows.core.ReferenceMode;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.groups.feed.rows.GenericGroupsFeedUnitAdapterFactoryProvider;
import com.facebook.groups.treehouse.feed.rows.TreehousePendingPartDefinition;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Same as the other groups adapter factories, but the delegate renders feed units with the pending
 * part definition.
 */
public class TreehouseFeedUnitPendingAdapterFactory<T extends FeedUnit> implements FeedUnitAdapterFactory<T> {

  /**
   * Assigned only in the constructor, so the pending part definition chosen there applies to every
   * adapter this factory returns.
   */
  private final FeedUnitAdapterFactory<T> delegate;

  /**
   * Pulls both constructor arguments from the injector; because the result is the raw type, T is
   * lost and the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private static TreehouseFeedUnitPendingAdapterFactory createFromInjector(InjectorLike injectorLike) {
    return new TreehouseFeedUnitPendingAdapterFactory<>(
        injectorLike.getInstance(GenericGroupsFeedUnitAdapterFactoryProvider.class),
        TreehousePendingPartDefinition.getInstance(injectorLike));
  }

  @Inject
  @SuppressWarnings("unchecked")
  public TreehouseFeedUnitPendingAdapterFactory(GenericGroupsFeedUnitAdapterFactoryProvider genericAdapterFactoryProvider, TreehousePendingPartDefinition pendingPartDefinition) {
    // The delegate is built once per factory, and every createAdapter call goes to it.
    delegate = genericAdapterFactoryProvider.create(pendingPartDefinition);
  }

  @Override
  public FeedUnitAdapter createAdapter(@Nullable Object feedUnit, ReferenceMode referenceMode, FeedListType feedListType) {
    // feedUnit may be null and is passed on unchecked.
    return delegate.createAdapter(feedUnit, referenceMode, feedListType);
  }

  /**
   * No factory is built here; the returned Lazy holds injectorLike.
   */
  @SuppressWarnings("unchecked")
  public static Lazy<TreehouseFeedUnitPendingAdapterFactory> getLazy(InjectorLike injectorLike) {
    return new Lazy_TreehouseFeedUnitPendingAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitPendingAdapterFactory__INJECTED_BY_TemplateInjector(injectorLike);
  }

  /**
   * Each call goes through createFromInjector, so callers get a separate factory and delegate
   * every time.
   */
  @SuppressWarnings("unchecked")
  public static TreehouseFeedUnitPendingAdapterFactory getInstance(InjectorLike injectorLike) {
    return createFromInjector(injectorLike);
  }
}
