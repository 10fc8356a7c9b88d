/*
 * Binds Boolean, qualified by @IsHashtagEnabled, to a provider that returns
 * provideIsHashtagEnabled, whose value is always true.
 */
package com.facebook.hashtag.module;

import com.facebook.hashtag.annotation.IsHashtagEnabled;
import com.facebook.inject.AbstractLibraryModule;

public class HashtagModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // The provider holds no state, so a fresh instance serves every injection of the qualified
    // Boolean.
    getBinder().bind(Boolean.class).annotatedWith(IsHashtagEnabled.class)
        .toProvider(new Boolean_IsHashtagEnabledMethodAutoProvider());
  }

  /**
   * The app opens the hashtag feed for hashtags (trending stories hand it the hashtag extras), so
   * hashtag links are always handled.
   */
  @IsHashtagEnabled
  static Boolean provideIsHashtagEnabled() {
    return Boolean.TRUE;
  }
}
