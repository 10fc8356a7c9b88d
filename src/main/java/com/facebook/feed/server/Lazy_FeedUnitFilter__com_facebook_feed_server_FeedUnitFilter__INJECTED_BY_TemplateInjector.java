/*
 * Caches one FeedUnitFilter built from the injector on first use.
 */
package com.facebook.feed.server;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FeedUnitFilter from FeedUnitFilter on the first get and keeps it.
 */
public class Lazy_FeedUnitFilter__com_facebook_feed_server_FeedUnitFilter__INJECTED_BY_TemplateInjector implements Lazy<FeedUnitFilter> {
  private final InjectorLike injector;
  /**
   * Null until the first get.
   */
  private FeedUnitFilter instance;

  Lazy_FeedUnitFilter__com_facebook_feed_server_FeedUnitFilter__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  /**
   * Synchronized so concurrent first calls build a single filter; later calls return the cached
   * one.
   */
  @Override
  public final synchronized FeedUnitFilter get() {
    if (instance == null) {
      instance = FeedUnitFilter.getInstance(injector);
    }
    return instance;
  }
}
