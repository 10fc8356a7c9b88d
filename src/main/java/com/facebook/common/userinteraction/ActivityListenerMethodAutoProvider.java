/*
 * Supplies, for injection, an activity listener wrapping the default user interaction controller;
 * get() passes this provider as the injector to the static factory.
 */
package com.facebook.common.userinteraction;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

/**
 * Provides the activity listener that ends open interactions when an activity pauses.
 */
public final class ActivityListenerMethodAutoProvider
    extends AbstractProvider<DefaultUserInteractionController$ActivityListener> {
  @Override
  public DefaultUserInteractionController$ActivityListener get() {
    return getInstance(this);
  }

  public static DefaultUserInteractionController$ActivityListener getInstance(
      InjectorLike injector) {
    // Each call builds a new listener around the controller the injector supplies.
    return new DefaultUserInteractionController$ActivityListener(
        DefaultUserInteractionController.getInstance(injector));
  }
}
