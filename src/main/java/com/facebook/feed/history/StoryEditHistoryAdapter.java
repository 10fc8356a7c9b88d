/*
 * Edit-history adapter subclass with no members of its own, so everything it shows comes from
 * EditHistoryAdapter.
 */
package com.facebook.feed.history;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.edithistory.EditHistoryAdapter;

import javax.inject.Inject;

/**
 * The versions of an edited feed story; the story's suffix (its "with ..." or "at ..." text) is
 * shown after each version.
 */
public class StoryEditHistoryAdapter extends EditHistoryAdapter {
  @Inject
  public StoryEditHistoryAdapter() {
  }

  /** One adapter per history screen. */
  public static StoryEditHistoryAdapter getInstance(InjectorLike injector) {
    // The injector goes unused, and each call builds a new adapter with no shared state.
    return new StoryEditHistoryAdapter();
  }
}
