/*
 * Supplies the topic switch through a single static reader, getValue, which get also goes through,
 * so there is one place where NewsFeedModule is asked.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The value that NewsFeedModule.provideIsTopicEnabled gives; it needs no injector.
 */
public final class Boolean_IsTopicEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  public static Boolean getValue() {
    return NewsFeedModule.provideIsTopicEnabled();
  }

  /**
   * The injector is not used, and each call makes a new provider object.
   */
  public static Provider<Boolean> getProvider(InjectorLike injector) {
    return new Boolean_IsTopicEnabledMethodAutoProvider();
  }

  /**
   * Delegates to getValue, so changing the source there changes both paths at once.
   */
  @Override
  public final Boolean get() {
    return getValue();
  }
}
