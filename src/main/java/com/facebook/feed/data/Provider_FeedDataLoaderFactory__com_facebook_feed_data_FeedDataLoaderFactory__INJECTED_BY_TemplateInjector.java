/*
 * Injection provider for FeedDataLoaderFactory that keeps only the injector and leaves all
 * construction to FeedDataLoaderFactory.getInstance.
 */
package com.facebook.feed.data;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Asks FeedDataLoaderFactory again on each get.
 */
public class Provider_FeedDataLoaderFactory__com_facebook_feed_data_FeedDataLoaderFactory__INJECTED_BY_TemplateInjector implements Provider<FeedDataLoaderFactory> {
  private final InjectorLike injector;

  Provider_FeedDataLoaderFactory__com_facebook_feed_data_FeedDataLoaderFactory__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final FeedDataLoaderFactory get() {
    // Nothing is cached here, so every call goes back to getInstance with the same injector.
    return FeedDataLoaderFactory.getInstance(injector);
  }
}
