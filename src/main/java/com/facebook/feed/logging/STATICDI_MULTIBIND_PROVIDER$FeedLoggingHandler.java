/*
 * Static multibinding entry point that builds the feed logging handler set from the injector, one
 * new set per call.
 */
package com.facebook.feed.logging;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

/**
 * The feed's logging handlers that hear when a feed unit enters or leaves the viewport: the
 * viewport impression handler and the view-based (viewability) handler.
 */
public class STATICDI_MULTIBIND_PROVIDER$FeedLoggingHandler {
  /**
   * Private because only the static getSet is meant to be used.
   */
  private STATICDI_MULTIBIND_PROVIDER$FeedLoggingHandler() {
  }

  public static Set<FeedLoggingHandler> getSet(InjectorLike injector) {
    // Sized for the two handlers added below; adding another handler means adding a line here and
    // raising the capacity.
    Set<FeedLoggingHandler> set = new MultiBinderSet<FeedLoggingHandler>(2);
    set.add(ViewportLoggingHandler.getInstance(injector));
    set.add(ViewBasedLoggingHandler.getInstance(injector));
    return set;
  }
}
