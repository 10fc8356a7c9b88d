/*
 * Registers the feed link path once, when constructed, together with the activity, fragment type
 * and extras to open, where the extras carry the news feed value of the feed type name.
 * getInstance hands out one shared instance.
 */
package com.facebook.feed;

import android.os.Bundle;

import com.facebook.api.feed.FeedType$Name;
import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the news feed link (fb://feed) in the app's chrome, on the native news feed fragment, as
 * the hashtag feed link is opened.
 */
@Singleton
public class NewsFeedIntentUriBuilder extends UriIntentBuilder {
  /**
   * volatile so that the double-checked locking in getInstance publishes a fully constructed
   * instance.
   */
  private static volatile NewsFeedIntentUriBuilder instance;

  @Inject
  public NewsFeedIntentUriBuilder() {
    Bundle extras = new Bundle();
    // The feed type travels as its string value in the extras registered with the path.
    extras.putString("feed_type_name", FeedType$Name.NEWS_FEED.getValue());
    registerUri(
        FBLinks.feedPath,
        GroupsChromeActivity.class,
        FragmentConstants.nativeNewsFeedFragmentType,
        extras);
  }

  public static NewsFeedIntentUriBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NewsFeedIntentUriBuilder.class) {
        if (instance == null) {
          instance = new NewsFeedIntentUriBuilder();
        }
      }
    }
    return instance;
  }
}
