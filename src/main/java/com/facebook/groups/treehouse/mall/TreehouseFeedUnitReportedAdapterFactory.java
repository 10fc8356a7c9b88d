/*
 * Turns feed units into row adapters by forwarding each request to a delegate that the generic
 * groups provider creates around the reported part definition. Apart from that delegate the class
 * keeps no state. getInstance gives a freshly built factory on every call, and getLazy gives a
 * Lazy holding the injector, so building waits until it is needed.
 */
package com.facebook.groups.treehouse.mall;

import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.core.FeedUnitAdapter;
import com.facebook.feed.rows.core.FeedUnitAdapterFactory;
import com.facebook.feed.rows.core.ReferenceMode;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.groups.feed.rows.GenericGroupsFeedUnitAdapterFactoryProvider;
import com.facebook.groups.treehouse.feed.rows.TreehouseReportedPartDefinition;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Same as the other groups adapter factories, but the delegate renders feed units with the
 * reported part definition.
 */
public class TreehouseFeedUnitReportedAdapterFactory<T extends FeedUnit> implements FeedUnitAdapterFactory<T> {

  /**
   * Only the constructor writes this, so all adapters from one factory share the delegate made
   * with the reported part definition.
   */
  private final FeedUnitAdapterFactory<T> delegate;

  /**
   * Fetches the provider and the part definition from the injector and passes them to the
   * constructor; the raw return type loses T, hence the unchecked suppression.
   */
  @SuppressWarnings("unchecked")
  private static TreehouseFeedUnitReportedAdapterFactory createFromInjector(InjectorLike injectorLike) {
    return new TreehouseFeedUnitReportedAdapterFactory<>(
        injectorLike.getInstance(GenericGroupsFeedUnitAdapterFactoryProvider.class),
        TreehouseReportedPartDefinition.getInstance(injectorLike));
  }

  @Inject
  @SuppressWarnings("unchecked")
  public TreehouseFeedUnitReportedAdapterFactory(GenericGroupsFeedUnitAdapterFactoryProvider genericAdapterFactoryProvider, TreehouseReportedPartDefinition reportedPartDefinition) {
    // The delegate is built once per factory, and every createAdapter call goes to it.
    delegate = genericAdapterFactoryProvider.create(reportedPartDefinition);
  }

  @Override
  public FeedUnitAdapter createAdapter(@Nullable Object feedUnit, ReferenceMode referenceMode, FeedListType feedListType) {
    // feedUnit may be null and is passed on unchecked.
    return delegate.createAdapter(feedUnit, referenceMode, feedListType);
  }

  /**
   * Returns a Lazy that keeps injectorLike; the factory is not constructed by this call.
   */
  @SuppressWarnings("unchecked")
  public static Lazy<TreehouseFeedUnitReportedAdapterFactory> getLazy(InjectorLike injectorLike) {
    return new Lazy_TreehouseFeedUnitReportedAdapterFactory__com_facebook_groups_treehouse_mall_TreehouseFeedUnitReportedAdapterFactory__INJECTED_BY_TemplateInjector(injectorLike);
  }

  /**
   * Not cached: every call creates another factory, and with it another delegate, via
   * createFromInjector.
   */
  @SuppressWarnings("unchecked")
  public static TreehouseFeedUnitReportedAdapterFactory getInstance(InjectorLike injectorLike) {
    return createFromInjector(injectorLike);
  }
}
