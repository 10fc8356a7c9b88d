/*
 * Hands the module's provide method the story design gatekeeper value and two providers, one per
 * formatter, so only the formatter the module picks need ever be built. get and getInstance both
 * go through create. Nothing is cached, so each call asks the module again and reads the
 * gatekeeper anew.
 */
package com.facebook.feed.rows;

import com.facebook.common.timeformat.DefaultTimeFormatUtil;
import com.facebook.common.timeformat.FeedTimeFormatUtil;
import com.facebook.common.timeformat.TimeFormatUtil;
import com.facebook.feed.rows.abtest.Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The feed's time formatter (@ForNewsfeed), chosen by MultipleRowsStoriesModule on the story design
 * gatekeeper.
 */
public final class TimeFormatUtil_ForNewsfeedMethodAutoProvider extends AbstractProvider<TimeFormatUtil> {
  @Override
  public final TimeFormatUtil get() {
    // Passes itself as the injector; create takes an InjectorLike, which this provider is.
    return create(this);
  }

  public static TimeFormatUtil getInstance(InjectorLike injector) {
    return create(injector);
  }

  private static TimeFormatUtil create(final InjectorLike injector) {
    // The gatekeeper is read right away, while both formatters are wrapped in providers and built
    // only if the module calls get on them.
    return MultipleRowsStoriesModule.provideTimeFormatUtil(
        Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider.getInstance(injector),
        new Provider<DefaultTimeFormatUtil>() {
          @Override
          public DefaultTimeFormatUtil get() {
            return DefaultTimeFormatUtil.getInstance(injector);
          }
        },
        new Provider<FeedTimeFormatUtil>() {
          @Override
          public FeedTimeFormatUtil get() {
            return FeedTimeFormatUtil.getInstance(injector);
          }
        });
  }
}
