/*
 * Supplies the story menu for permalink feed lists. appliesTo accepts a list only when its name is
 * PERMALINK, and getMenuHelper returns the helper given at construction, which create obtains from
 * EmptyFeedStoryMenuHelper.
 */
package com.facebook.feed.rows.permalink;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.sections.header.MenuProvider;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.feed.ui.permalink.ForPermalink;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

public class PermalinkMenuProvider implements MenuProvider {
  private final BaseFeedStoryMenuHelper menuHelper;

  private static PermalinkMenuProvider create(InjectorLike injector) {
    return new PermalinkMenuProvider(
      (BaseFeedStoryMenuHelper)EmptyFeedStoryMenuHelper.getInstance(injector));
  }

  @Inject
  public PermalinkMenuProvider(@ForPermalink BaseFeedStoryMenuHelper menuHelper) {
    this.menuHelper = menuHelper;
  }

  /**
   * Not cached: every call builds a new provider.
   */
  public static PermalinkMenuProvider getInstance(InjectorLike injector) {
    return create(injector);
  }

  @Override
  public final boolean appliesTo(FeedListType feedListType) {
    // Every list name other than PERMALINK gives false.
    return feedListType.getFeedListName() == FeedListName.PERMALINK;
  }

  @Override
  public final BaseFeedStoryMenuHelper getMenuHelper() {
    return menuHelper;
  }
}
