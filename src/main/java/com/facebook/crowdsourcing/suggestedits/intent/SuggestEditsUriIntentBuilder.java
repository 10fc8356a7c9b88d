/*
 * At construction, registers one URI template with UriIntentBuilder, so that a matching link
 * resolves to GroupsChromeActivity showing the suggest edits fragment. getInstance keeps one
 * shared builder for the process.
 */
package com.facebook.crowdsourcing.suggestedits.intent;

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
 * Opens a page's suggest-edits link (FBLinks.pageSuggestEditPath) on the page suggest edits
 * fragment of the app's chrome, with the page id and the entry point as extras.
 */
@Singleton
public class SuggestEditsUriIntentBuilder extends UriIntentBuilder {
  private static volatile SuggestEditsUriIntentBuilder instance;

  @Inject
  public SuggestEditsUriIntentBuilder() {
    // buildLink is applied to the template first, and format then fills the two %s with the
    // placeholder names "page_id" and "entry_point".
    registerUriMapping(
        StringLocaleUtil.format(
            FBLinks.buildLink("page/{#%s}/suggestedit?entry_point={%s}"), "page_id", "entry_point"),
        GroupsChromeActivity.class,
        FragmentConstants.pageSuggestEditsFragmentType);
  }

  /**
   * Double-checked locking: the volatile field lets a thread that already sees it set skip the
   * lock. The injector argument is not used.
   */
  public static SuggestEditsUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (SuggestEditsUriIntentBuilder.class) {
        if (instance == null) {
          instance = new SuggestEditsUriIntentBuilder();
        }
      }
    }
    return instance;
  }
}
