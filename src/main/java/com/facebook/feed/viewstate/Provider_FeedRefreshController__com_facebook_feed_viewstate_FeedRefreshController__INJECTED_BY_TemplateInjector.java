/*
 * Lazily creates one FeedRefreshController from the injector and returns that same instance on
 * every later get.
 */
package com.facebook.feed.viewstate;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Builds the FeedRefreshController from FeedRefreshController on the first get and keeps it.
 */
public class Provider_FeedRefreshController__com_facebook_feed_viewstate_FeedRefreshController__INJECTED_BY_TemplateInjector implements Lazy<FeedRefreshController> {
  private final InjectorLike injector;
  /**
   * Null until the first get; after that it is never reassigned.
   */
  private FeedRefreshController instance;

  Provider_FeedRefreshController__com_facebook_feed_viewstate_FeedRefreshController__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final synchronized FeedRefreshController get() {
    // get is synchronized, so two threads calling it first at the same moment still build only one
    // controller.
    if (instance == null) {
      instance = FeedRefreshController.getInstance(injector);
    }
    return instance;
  }
}
