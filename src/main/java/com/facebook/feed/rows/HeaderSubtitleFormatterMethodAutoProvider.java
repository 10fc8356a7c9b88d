/*
 * Supplies a HeaderSubtitleFormatter by delegating to
 * MultipleRowsStoriesModule.createHeaderSubtitleFormatter with the gatekeeper boolean and
 * providers for the bulleted and default formatters. get resolves its dependencies through this
 * provider, and getInstance through the given injector. Both build a new formatter on every call,
 * and nothing is cached here.
 */
package com.facebook.feed.rows;

import com.facebook.feed.rows.abtest.Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider;
import com.facebook.feed.rows.sections.header.BulletedHeaderSubtitleFormatter;
import com.facebook.feed.rows.sections.header.DefaultHeaderSubtitleFormatter;
import com.facebook.feed.rows.sections.header.HeaderSubtitleFormatter;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

public final class HeaderSubtitleFormatterMethodAutoProvider extends
    AbstractProvider<HeaderSubtitleFormatter> {

  private HeaderSubtitleFormatter provide() {
      // The formatter providers are passed unbuilt, which leaves any construction of a formatter
      // to createHeaderSubtitleFormatter.
      return MultipleRowsStoriesModule.createHeaderSubtitleFormatter(Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider.getInstance(this), BulletedHeaderSubtitleFormatter.getProvider(this), DefaultHeaderSubtitleFormatter.getProvider(this));
  }

  @Override
  public final HeaderSubtitleFormatter get() {
    return provide();
  }

  public static HeaderSubtitleFormatter getInstance(InjectorLike injector) {
    return create(injector);
  }

  private static HeaderSubtitleFormatter create(InjectorLike injector) {
    return MultipleRowsStoriesModule.createHeaderSubtitleFormatter(Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider.getInstance(injector), BulletedHeaderSubtitleFormatter.getProvider(injector), DefaultHeaderSubtitleFormatter.getProvider(injector));
  }
}
