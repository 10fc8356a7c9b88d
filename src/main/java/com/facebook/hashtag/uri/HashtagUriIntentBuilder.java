/*
 * Registers two hashtag link patterns with the base UriIntentBuilder, so that matching links open
 * GroupsChromeActivity with a native news feed fragment and a feed type of HASHTAG. getInstance
 * builds one shared instance lazily, inside the injector's singleton scope. The constructor stores
 * the enabled provider and performs both registrations. isEnabled then asks that provider on every
 * call.
 */
package com.facebook.hashtag.uri;

import android.os.Bundle;

import com.facebook.api.feed.FeedType$Name;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.hashtag.annotation.IsHashtagEnabled;
import com.facebook.hashtag.module.Boolean_IsHashtagEnabledMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class HashtagUriIntentBuilder extends UriIntentBuilder {
  /**
   * Volatile is needed for the double-checked locking below, so that a thread which sees a
   * non-null value also sees a fully constructed object.
   */
  private static volatile HashtagUriIntentBuilder instance = null;

  private static HashtagUriIntentBuilder createInstance(InjectorLike injector) {
    return new HashtagUriIntentBuilder(Boolean_IsHashtagEnabledMethodAutoProvider.getProvider(injector));
  }

  public static HashtagUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (HashtagUriIntentBuilder.class) {
        // With no instance yet and a null injector, the method returns null; a later call that
        // passes an injector can still create the instance.
        if (instance == null && injector != null) {
          // Build the singleton inside the singleton scope, then restore the previous scope state.
          ScopeSet contextScope = ScopeSet.get();
          byte context = contextScope.save();

          try {
            InjectorThreadStack injectorStack = injector.getInstance(SingletonScope.class)
                    .enterScope();

            try {
              instance = createInstance(injector.getInjector());
            } finally {
              // The scope is exited in a finally block, so the injector stack is popped even when
              // createInstance throws.
              SingletonScope.exitScope(injectorStack);
            }
          } finally {
            contextScope.restore(context);
          }
        }
      }
    }

    return instance;
  }

  private final Provider<Boolean> enabledProvider;

  @Inject
  public HashtagUriIntentBuilder(@IsHashtagEnabled Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
    // One bundle is shared by both registrations, so both links carry the same feed_type_name
    // extra.
    Bundle bundle = new Bundle();
    bundle.putString("feed_type_name", FeedType$Name.HASHTAG.getValue());
    // The format fills the two %s with parameter names and keeps the braces, giving a pattern like
    // hashtag/{hashtag_feed_hashtag}?name={hashtag_feed_title}.
    String uri = StringLocaleUtil.format(FBLinks.buildLink("hashtag/{%s}?name={%s}"),
        new Object[]{"hashtag_feed_hashtag", "hashtag_feed_title"});
    registerUri(uri, GroupsChromeActivity.class, FragmentConstants.nativeNewsFeedFragmentType, bundle);

    // A second form with no name query, so a bare hashtag link is matched as well.
    uri = StringLocaleUtil.format(FBLinks.buildLink("hashtag/{%s}"), new Object[]{"hashtag_feed_hashtag"});
    registerUri(uri, GroupsChromeActivity.class, FragmentConstants.nativeNewsFeedFragmentType, bundle);
  }

  @Override
  protected final boolean isEnabled() {
    // The provider is read on each call instead of being cached at construction.
    return enabledProvider.get();
  }
}
