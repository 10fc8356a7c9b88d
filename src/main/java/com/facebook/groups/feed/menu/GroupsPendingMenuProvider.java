/*
 * Supplies the menu helper for feed lists named GROUPS_PENDING, using the empty menu helper.
 * appliesTo picks the list and getMenuHelper returns the helper passed at construction.
 */
package com.facebook.groups.feed.menu;

import com.facebook.feed.rows.core.FeedListName;
import com.facebook.feed.rows.core.FeedListType;
import com.facebook.feed.rows.sections.header.MenuProvider;
import com.facebook.feed.ui.BaseFeedStoryMenuHelper;
import com.facebook.feed.ui.EmptyFeedStoryMenuHelper;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Provides a menu for items that are still pending approval by an admin.
 *
 * An empty menu is provided here.
 */
public class GroupsPendingMenuProvider implements MenuProvider {
  private final BaseFeedStoryMenuHelper menuHelper;

  @Inject
  public GroupsPendingMenuProvider(EmptyFeedStoryMenuHelper menuHelper) {
    this.menuHelper = menuHelper;
  }

  @Override
  public final boolean appliesTo(FeedListType feedListType) {
    // Matches only GROUPS_PENDING, so these lists do not use the groups provider, which matches
    // GROUPS.
    return feedListType.getFeedListName() == FeedListName.GROUPS_PENDING;
  }

  @Override
  public final BaseFeedStoryMenuHelper getMenuHelper() {
    return menuHelper;
  }

  private static GroupsPendingMenuProvider createInstance(InjectorLike injector) {
    return new GroupsPendingMenuProvider(
        EmptyFeedStoryMenuHelper.getInstance(injector));
  }

  /**
   * Each call builds a new provider around the helper returned by
   * EmptyFeedStoryMenuHelper.getInstance.
   */
  public static GroupsPendingMenuProvider getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
