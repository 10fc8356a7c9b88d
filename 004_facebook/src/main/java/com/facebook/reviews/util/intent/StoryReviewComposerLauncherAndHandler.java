package com.facebook.reviews.util.intent;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Opens the review composer for a review story and takes its result back (the story menus and
 * the story permalink hold one). Only its construction is written so far: the review publish flow
 * that handleActivityResult would run is not part of the app yet.
 */
public class StoryReviewComposerLauncherAndHandler {
  @Inject
  public StoryReviewComposerLauncherAndHandler() {
  }

  /** A new launcher for each caller: it keeps no state between screens. */
  public static StoryReviewComposerLauncherAndHandler getInstance(InjectorLike injector) {
    return new StoryReviewComposerLauncherAndHandler();
  }

  public static Provider<StoryReviewComposerLauncherAndHandler> getProvider(final InjectorLike injector) {
    return new Provider<StoryReviewComposerLauncherAndHandler>() {
      @Override
      public StoryReviewComposerLauncherAndHandler get() {
        return getInstance(injector);
      }
    };
  }
}
