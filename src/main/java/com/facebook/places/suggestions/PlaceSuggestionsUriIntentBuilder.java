/*
 * Maps the place suggest-info link to SuggestPlaceInfoActivity. After the base class builds the
 * intent, buildIntent turns the place_id extra from text into a long. getInstance keeps one
 * instance for the whole process.
 */
package com.facebook.places.suggestions;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.fblinks.FBLinks;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens a place's "suggest info" link in SuggestPlaceInfoActivity, which reads the place id as a
 * long extra.
 */
@Singleton
public class PlaceSuggestionsUriIntentBuilder extends UriIntentBuilder {
  private static final String PLACE_ID = "place_id";
  /**
   * volatile lets the check outside the lock see a fully built instance, so the lock is taken only
   * until the first instance exists.
   */
  private static volatile PlaceSuggestionsUriIntentBuilder instance;

  @Inject
  public PlaceSuggestionsUriIntentBuilder() {
    // buildIntent later finds the link's place_id segment as a string extra under this same key.
    registerUriMapping(
        FBLinks.buildLink("place/{#" + PLACE_ID + "}/suggestinfo"), SuggestPlaceInfoActivity.class);
  }

  public static PlaceSuggestionsUriIntentBuilder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PlaceSuggestionsUriIntentBuilder.class) {
        if (instance == null) {
          instance = new PlaceSuggestionsUriIntentBuilder();
        }
      }
    }
    return instance;
  }

  @Override
  @Nullable
  public Intent buildIntent(Context context, String uri) {
    Intent intent = super.buildIntent(context, uri);
    if (intent != null && intent.hasExtra(PLACE_ID)) {
      // The link gives the id as text; the activity reads a long.
      intent.putExtra(PLACE_ID, Long.parseLong(intent.getStringExtra(PLACE_ID)));
    }
    return intent;
  }
}
