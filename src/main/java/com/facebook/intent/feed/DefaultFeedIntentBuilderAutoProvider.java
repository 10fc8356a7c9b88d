/*
 * Passes itself as the injector, so every get returns the one shared DefaultFeedIntentBuilder from
 * getInstance.
 */
package com.facebook.intent.feed;

import com.facebook.inject.AbstractProvider;

/**
 * Hands out the one feed intent builder.
 */
public final class DefaultFeedIntentBuilderAutoProvider extends AbstractProvider<DefaultFeedIntentBuilder> {
  @Override
  public final DefaultFeedIntentBuilder get() {
    return DefaultFeedIntentBuilder.getInstance(this);
  }
}
