/*
 * Injectable fetcher that holds no state; getInstance never reads the injector and returns a new
 * fetcher on every call.
 */
package com.facebook.video.postplaysuggestions;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Supplies the suggested videos shown after playback to PostplaySuggestedVideosView. Each view
 * gets its own fetcher, as each shows the suggestions of its own video.
 */
public class PostplaySuggestionsDataFetcher {

  @Inject
  public PostplaySuggestionsDataFetcher() {
  }

  public static PostplaySuggestionsDataFetcher getInstance(InjectorLike injector) {
    return new PostplaySuggestionsDataFetcher();
  }
}
