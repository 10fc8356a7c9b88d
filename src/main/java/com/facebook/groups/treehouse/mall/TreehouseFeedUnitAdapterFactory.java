/*
 * Turns feed units into row adapters by passing each request to one delegate made from the generic
 * groups provider and the story selector part definition. getInstance builds a fresh factory from
 * the injector on every call, and getLazy hands back a Lazy bound to the injector instead of a
 * built factory.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.rows.core.ReferenceMode;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.groups.feed.rows.GenericGroupsFeedUnitAdapterFactoryProvider;
import com.facebook.groups.treehouse.feed.rows.TreehouseRowsStorySelectorPartDefinition;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Feed adapter factory that hands every call to a generic groups factory configured with the story
 * selector part definition.
 */
public class TreehouseFeedUnitAdapterFactory<T extends FeedUnit> implements FeedUnitAdapterFactory<T> {

  /**
   * Set once in the constructor and never replaced, so every adapter comes from a factory tied to
   * the story selector part definition.
   */
  private final FeedUnitAdapterFactory<T> delegate;

  /**
   * Resolves both dependencies from the injector and calls the constructor; the raw return type
   * drops T, which is why the unchecked warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private static TreehouseFeedUnitAdapterFactory createFromInjector(InjectorLike injectorLike) {
    return new TreehouseFeedUnitAdapterFactory<>(
        injectorLike.getInstance(GenericGroupsFeedUnitAdapterFactoryProvider.class),
        TreehouseRowsStorySelectorPartDefinition.getInstance(injectorLike));
  }

  @Inject
  @SuppressWarnings("unchecked")
  public TreehouseFeedUnitAdapterFactory(GenericGroupsFeedUnitAdapterFactoryProvider genericAdapterFactoryProvider, TreehouseRowsStorySelectorPartDefinition storySelectorPartDefinition) {
    // The delegate is built once per factory, and every createAdapter call goes to it.
    delegate = genericAdapterFactoryProvider.create(storySelectorPartDefinition);
  }

  @Override
  public FeedUnitAdapter createAdapter(@Nullable Object feedUnit, ReferenceMode referenceMode, FeedListType feedListType) {
    // feedUnit may be null and is passed on unchecked.
    return delegate.createAdapter(feedUnit, referenceMode, feedListType);
  }

  /**
   * Returns a Lazy tied to injectorLike, so no factory is built by this call.
   */
  @SuppressWarnings("unchecked")
  public static Lazy<TreehouseFeedUnitAdapterFactory> getLazy(InjectorLike injectorLike) {
    return new Lazy_TreehouseFeedUnitAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitAdapterFactory__INJECTED_BY_TemplateInjector(injectorLike);
  }

  /**
   * Not a singleton: each call makes a new factory and a new delegate through createFromInjector.
   */
  @SuppressWarnings("unchecked")
  public static TreehouseFeedUnitAdapterFactory getInstance(InjectorLike injectorLike) {
    return createFromInjector(injectorLike);
  }
}
