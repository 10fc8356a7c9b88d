/*
 * Registers one URI mapping when constructed. The reviews path, with the {#page_id} placeholder
 * formatted in, maps to GroupsChromeActivity and the reviews fragment type. getInstance creates
 * that single instance lazily under a lock.
 */
package com.facebook.reviews.intent;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.fragmentconstants.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens a page's reviews link (FBLinks.reviewsPath) in the reviews fragment, with the page id as
 * its "page_id" extra.
 */
@Singleton
public class ReviewsUriIntentBuilder extends UriIntentBuilder {
  private static volatile ReviewsUriIntentBuilder instance;

  @Inject
  public ReviewsUriIntentBuilder() {
    registerUriMapping(
        StringLocaleUtil.format(FBLinks.reviewsPath, "{#page_id}"),
        GroupsChromeActivity.class,
        FragmentConstants.reviewsFragmentType);
  }

  /**
   * The injector is never used, so null works too.
   */
  public static ReviewsUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ReviewsUriIntentBuilder.class) {
        if (instance == null) {
          instance = new ReviewsUriIntentBuilder();
        }
      }
    }
    return instance;
  }
}
